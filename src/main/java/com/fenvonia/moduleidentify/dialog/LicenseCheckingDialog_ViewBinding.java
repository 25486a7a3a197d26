/*
 * Assigns the four view fields of LicenseCheckingDialog from a source view and sets them back to
 * null on unbind. It is reached through ButterKnife.bind in the dialog, with its window's root
 * view as source.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class LicenseCheckingDialog_ViewBinding implements Unbinder {
    private LicenseCheckingDialog target;

    public LicenseCheckingDialog_ViewBinding(LicenseCheckingDialog target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw IllegalStateException
        // naming the field.
        target.ivLicenseChecking = Utils.findRequiredViewAsType(source, IdRes.iv_license_checking, "field 'ivLicenseChecking'", ImageView.class);
        target.tvLicenseChecking = Utils.findRequiredViewAsType(source, IdRes.tv_license_checking, "field 'tvLicenseChecking'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, IdRes.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, IdRes.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        LicenseCheckingDialog target = this.target;
        // Calling unbind twice throws here, because target was cleared the first time.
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
