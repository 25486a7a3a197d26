/*
 * Fills and later clears LearningTipDialog's five view fields, holding the dialog only between
 * construction and unbind.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class LearningTipDialog_ViewBinding implements Unbinder {
    private LearningTipDialog target;

    public LearningTipDialog_ViewBinding(LearningTipDialog target, View source) {
        this.target = target;

        // Lookups run in order and stop at the first missing or mistyped view with an error naming
        // it, so later fields stay unset.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, Ids.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        // The divider field is a plain View, so no type check is needed.
        target.vDivider = Utils.findRequiredView(source, Ids.v_divider, "field 'vDivider'");
        target.btnRestart = Utils.findRequiredViewAsType(source, Ids.btn_restart, "field 'btnRestart'", Button.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, Ids.btn_continue, "field 'btnContinue'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, Ids.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LearningTipDialog target = this.target;
        // Repeat calls throw because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnRestart = null;
        target.btnContinue = null;
        target.llBtn = null;
    }
}
