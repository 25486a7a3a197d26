/*
 * Fills a BackHintDialog's view fields from a source view and later clears them. The constructor
 * assigns all five fields in turn, and unbind nulls them and drops its own reference so the
 * dialog's views can be released.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class BackHintDialog_ViewBinding implements Unbinder {
    private BackHintDialog target;

    public BackHintDialog_ViewBinding(BackHintDialog target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is absent or the view has
        // another type.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, Ids.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, Ids.v_divider, "field 'vDivider'");
        target.btnBack = Utils.findRequiredViewAsType(source, Ids.btn_back, "field 'btnBack'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, Ids.btn_cancel, "field 'btnCancel'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, Ids.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BackHintDialog target = this.target;
        // A second unbind call finds target null and throws, so the bindings are cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnBack = null;
        target.btnCancel = null;
        target.llBtn = null;
    }
}
