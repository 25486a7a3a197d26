/*
 * Assigns the four view fields of LicenseRecordingDialog from a source view and nulls them on
 * unbind. It is reached through ButterKnife.bind in the dialog, which passes its window's root
 * view.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class LicenseRecordingDialog_ViewBinding implements Unbinder {
    private LicenseRecordingDialog target;

    public LicenseRecordingDialog_ViewBinding(LicenseRecordingDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException, quoting the field text, if the id is absent or the view
        // has another type.
        target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
        target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, IdRes.v_divider, "field 'vDivider'");
        target.tvOk = Utils.findRequiredViewAsType(source, IdRes.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        LicenseRecordingDialog target = this.target;
        // A repeated unbind throws here, since target was cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLicenseRecorded = null;
        target.tvLicenseRecorded = null;
        target.vDivider = null;
        target.tvOk = null;
    }
}
