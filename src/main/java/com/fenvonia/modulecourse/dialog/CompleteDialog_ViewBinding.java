/*
 * Assigns CompleteDialog's five view fields from a source view and clears them on unbind, keeping
 * a target reference only between those two steps.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class CompleteDialog_ViewBinding implements Unbinder {
    private CompleteDialog target;

    public CompleteDialog_ViewBinding(CompleteDialog target, View source) {
        this.target = target;

        // Lookups run in field order; the first missing or mistyped view stops binding with an
        // error naming that field, leaving the later fields unset.
        target.tvTime = Utils.findRequiredViewAsType(source, Ids.tv_time, "field 'tvTime'", TextView.class);
        target.tvAccuracy = Utils.findRequiredViewAsType(source, Ids.tv_accuracy, "field 'tvAccuracy'", TextView.class);
        target.llComplete = Utils.findRequiredViewAsType(source, Ids.ll_complete, "field 'llComplete'", LinearLayout.class);
        target.tvCompleteStudy = Utils.findRequiredViewAsType(source, Ids.tv_complete_study, "field 'tvCompleteStudy'", TextView.class);
        target.tvNextClass = Utils.findRequiredViewAsType(source, Ids.tv_next_class, "field 'tvNextClass'", TextView.class);
    }

    @Override
    public void unbind() {
        CompleteDialog target = this.target;
        // A repeat call throws because target was already nulled, so the fields are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvAccuracy = null;
        target.llComplete = null;
        target.tvCompleteStudy = null;
        target.tvNextClass = null;
    }
}
