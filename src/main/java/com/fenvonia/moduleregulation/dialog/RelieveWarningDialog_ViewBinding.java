/*
 * Assigns RelieveWarningDialog's annotated view fields by looking up each id in a source view, and
 * clears them again in unbind. ButterKnife.bind on the dialog creates this binding. Every lookup
 * is required, so a layout missing any of the six ids fails when the binding is constructed.
 */
package com.fenvonia.moduleregulation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.IdRes;

public class RelieveWarningDialog_ViewBinding implements Unbinder {
    private RelieveWarningDialog target;

    public RelieveWarningDialog_ViewBinding(RelieveWarningDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's type; the quoted text names the field in
        // the error message if the lookup fails.
        target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.ivLicenseRecorded, "field 'ivLicenseRecorded'", ImageView.class);
        target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.tvLicenseRecorded, "field 'tvLicenseRecorded'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, IdRes.vDivider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, IdRes.vDivider2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, IdRes.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, IdRes.tvLink, "field 'tvLink'", TextView.class);
    }

    @Override
    public void unbind() {
        RelieveWarningDialog target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLicenseRecorded = null;
        target.tvLicenseRecorded = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvCancel = null;
        target.tvLink = null;
    }
}
