/*
 * Assigns a dialog's six view fields from its layout by id and clears them again on unbind. A
 * second unbind call throws, because the target is dropped on the first.
 */
package com.fenvonia.moduleidentify.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class TransferRemindDialog_ViewBinding implements Unbinder {
    private TransferRemindDialog target;

    /**
     * Every field uses a required lookup, so a layout missing any of these ids fails here, naming
     * the field in the message. The image and text fields are also type-checked, while the
     * dividers are taken as plain View.
     */
    public TransferRemindDialog_ViewBinding(TransferRemindDialog target, View source) {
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
        TransferRemindDialog target = this.target;
        // target is nulled first, so a repeated unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field releases the dialog's hold on its views.
        target.ivLicenseRecorded = null;
        target.tvLicenseRecorded = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvCancel = null;
        target.tvLink = null;
    }
}
