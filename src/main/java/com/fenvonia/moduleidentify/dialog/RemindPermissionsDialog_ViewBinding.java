/*
 * Connects a dialog's six view fields to views in its layout and later releases them. The
 * constructor fills each field from the source view by id, and unbind nulls them all, with only
 * the first unbind call allowed.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class RemindPermissionsDialog_ViewBinding implements Unbinder {
    private RemindPermissionsDialog target;

    /**
     * Each lookup is required: a missing id fails at once, and so does a view of the wrong class
     * for the typed lookups. The quoted field name appears in the failure message. The dividers
     * stay plain View, so no cast is checked for them.
     */
    public RemindPermissionsDialog_ViewBinding(RemindPermissionsDialog target, View source) {
        this.target = target;

        target.ivLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.ivLicenseRecorded, "field 'ivLicenseRecorded'", ImageView.class);
        target.tvLicenseRecorded = Utils.findRequiredViewAsType(source, IdRes.tvLicenseRecorded, "field 'tvLicenseRecorded'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, IdRes.vDivider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, IdRes.vDivider2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, IdRes.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, IdRes.tvLink, "field 'tvLink'", TextView.class);
    }

    @Override
    public void unbind() {
        RemindPermissionsDialog target = this.target;
        // Nulling target before clearing the fields makes any second unbind throw rather than pass
        // unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the dialog from holding its views after unbinding.
        target.ivLicenseRecorded = null;
        target.tvLicenseRecorded = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvCancel = null;
        target.tvLink = null;
    }
}
