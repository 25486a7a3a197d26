/*
 * Assigns the six view fields of RelieveWarningDialog from a source view and nulls them on unbind.
 * ButterKnife.bind in the dialog reaches this constructor with its window's root view. Any missing
 * or mistyped view makes construction throw, so none of the dialog's fields is left half set.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class RelieveWarningDialog_ViewBinding implements Unbinder {
    private RelieveWarningDialog target;

    public RelieveWarningDialog_ViewBinding(RelieveWarningDialog target, View source) {
        this.target = target;

        // The quoted field text is used in the IllegalStateException thrown on a missing id or a
        // type mismatch.
        target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
        target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.tv_license_recorded, "field 'tvLicenseRecorded'", TextView.class);
        // The dividers are looked up as plain View, so no type is checked.
        target.vDivider = Utils.findRequiredView(source, IdRes.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, IdRes.v_divider2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, IdRes.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, IdRes.tv_link, "field 'tvLink'", TextView.class);
    }

    @Override
    public void unbind() {
        RelieveWarningDialog target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLicenseRecorded = null;
        target.tvLicenseRecorded = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvCancel = null;
        target.tvLink = null;
    }
}
