/*
 * Binds the tvNoTips and tvKnow text views of a WrongTopicTrainingDialog from a source view by id
 * and nulls them on unbind; a second unbind throws IllegalStateException.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class WrongTopicTrainingDialog_ViewBinding implements Unbinder {
    private WrongTopicTrainingDialog target;

    public WrongTopicTrainingDialog_ViewBinding(WrongTopicTrainingDialog target, View source) {
        this.target = target;

        // Both ids must exist in the source and be TextViews, or the lookup throws before the
        // fields are set.
        target.tvNoTips = Utils.findRequiredViewAsType(source, ViewIds.tv_no_tips, "field 'tvNoTips'", TextView.class);
        target.tvKnow = Utils.findRequiredViewAsType(source, ViewIds.tv_know, "field 'tvKnow'", TextView.class);
    }

    @Override
    public void unbind() {
        WrongTopicTrainingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoTips = null;
        target.tvKnow = null;
    }
}
