/*
 * Looks up the dialog's six views by id in a source view and assigns them to its fields, then
 * nulls all six on unbind. Any view that is absent, or of the wrong type for a typed field, makes
 * ButterKnife throw with the quoted field name.
 */
package com.yh.learningclan.foodmanagement.dialog;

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

        target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
        target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
        // The two dividers are declared as plain View, so they need no cast and use the untyped
        // lookup.
        target.vDivider = Utils.findRequiredView(source, IdRes.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, IdRes.v_divider2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, IdRes.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, IdRes.tv_link, "field 'tvLink'", TextView.class);

    }

    @Override
    public void unbind() {

        RelieveWarningDialog target = this.target;

        // After one unbind, target is null and any further call throws.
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
