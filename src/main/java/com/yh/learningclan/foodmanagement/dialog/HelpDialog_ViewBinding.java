/*
 * Assigns HelpDialog's content text and acknowledge button from a source view by id, and nulls
 * both fields on unbind; a missing or mistyped view makes ButterKnife throw during construction.
 */
package com.yh.learningclan.foodmanagement.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class HelpDialog_ViewBinding implements Unbinder {

    private HelpDialog target;

    public HelpDialog_ViewBinding(HelpDialog target, View source) {

        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, IdRes.tv_content, "field 'tvContent'", TextView.class);
        target.tvKnow = Utils.findRequiredViewAsType(source, IdRes.tv_know, "field 'tvKnow'", TextView.class);

    }

    @Override
    public void unbind() {

        HelpDialog target = this.target;

        // Repeating unbind throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvContent = null;
        target.tvKnow = null;

    }
}
