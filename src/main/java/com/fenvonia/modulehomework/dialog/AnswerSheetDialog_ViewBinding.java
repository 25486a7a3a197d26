/*
 * Connects AnswerSheetDialog's five @BindView fields to views found under the given root view, and
 * clears them again on unbind; ButterKnife.bind(this) in the dialog creates it with the dialog's
 * window view.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class AnswerSheetDialog_ViewBinding implements Unbinder {
    private AnswerSheetDialog target;

    public AnswerSheetDialog_ViewBinding(AnswerSheetDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout change fails at bind time rather than at first use.
        target.llClose = Utils.findRequiredViewAsType(source, ViewIds.ll_close, "field 'llClose'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.tv_time, "field 'tvTime'", TextView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, ViewIds.rl_time, "field 'rlTime'", RelativeLayout.class);
        target.rvSubjectType = Utils.findRequiredViewAsType(source, ViewIds.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, ViewIds.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerSheetDialog target = this.target;
        // A second unbind throws instead of running again; target is cleared before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llClose = null;
        target.tvTime = null;
        target.rlTime = null;
        target.rvSubjectType = null;
        target.tvSubmit = null;
    }
}
