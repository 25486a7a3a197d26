/*
 * Fills the four view fields of AssociatedPermissionsDialog from a source view and clears them on
 * unbind. ButterKnife.bind in the dialog reaches this constructor with the dialog and its window's
 * root view.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class AssociatedPermissionsDialog_ViewBinding implements Unbinder {
    private AssociatedPermissionsDialog target;

    public AssociatedPermissionsDialog_ViewBinding(AssociatedPermissionsDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, quoting the field text, when the id is absent
        // or the view has another type.
        target.ivLicenseChecking = Utils.findRequiredViewAsType(source, IdRes.iv_license_checking, "field 'ivLicenseChecking'", ImageView.class);
        target.tvLicenseChecking = Utils.findRequiredViewAsType(source, IdRes.tv_license_checking, "field 'tvLicenseChecking'", TextView.class);
        // Looked up as a plain View, since the field needs no cast.
        target.vDivider = Utils.findRequiredView(source, IdRes.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, IdRes.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        AssociatedPermissionsDialog target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLicenseChecking = null;
        target.tvLicenseChecking = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
