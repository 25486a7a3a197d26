/*
 * Links a dialog's four fields to views in its layout by id and releases them on unbind.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class VerifyCheckingDialog_ViewBinding implements Unbinder {
    private VerifyCheckingDialog target;

    /**
     * Each lookup is required, so an absent id aborts binding with the field name in the message.
     * The typed lookups also reject a view whose class does not match the field's type.
     */
    public VerifyCheckingDialog_ViewBinding(VerifyCheckingDialog target, View source) {
        this.target = target;

        target.ivVerifyChecking = Utils.findRequiredViewAsType(source, IdRes.ivVerifyChecking, "field 'ivVerifyChecking'", ImageView.class);
        target.tvVerifyChecking = Utils.findRequiredViewAsType(source, IdRes.tvVerifyChecking, "field 'tvVerifyChecking'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, IdRes.vDivider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, IdRes.tvOk, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyCheckingDialog target = this.target;
        // A null target means unbind already ran, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These assignments drop the dialog's references to its views.
        target.ivVerifyChecking = null;
        target.tvVerifyChecking = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
