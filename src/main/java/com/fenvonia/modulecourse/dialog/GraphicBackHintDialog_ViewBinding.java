/*
 * Binds and clears GraphicBackHintDialog's five view fields. The constructor resolves each id in
 * the source view and stores it, and unbind sets the fields back to null.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class GraphicBackHintDialog_ViewBinding implements Unbinder {
    private GraphicBackHintDialog target;

    public GraphicBackHintDialog_ViewBinding(GraphicBackHintDialog target, View source) {
        this.target = target;

        target.tvDialogTitle = Utils.findRequiredViewAsType(source, Ids.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        // The divider is held as a plain View, so it uses the untyped lookup with no class check.
        target.vDivider = Utils.findRequiredView(source, Ids.v_divider, "field 'vDivider'");
        target.btnBack = Utils.findRequiredViewAsType(source, Ids.btn_back, "field 'btnBack'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, Ids.btn_cancel, "field 'btnCancel'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, Ids.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GraphicBackHintDialog target = this.target;
        // Nulling target first makes any later unbind call throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnBack = null;
        target.btnCancel = null;
        target.llBtn = null;
    }
}
