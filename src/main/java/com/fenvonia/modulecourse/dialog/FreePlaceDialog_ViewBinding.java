/*
 * Looks up an ImageView by id in the source view; the required lookup reports the field name in
 * its error if the view is missing or is not an ImageView.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class FreePlaceDialog_ViewBinding implements Unbinder {

    public FreePlaceDialog_ViewBinding(FreePlaceDialog target, View source) {
        ImageView ivLicenseChecking = Utils.findRequiredViewAsType(source, Ids.iv_license_checking, "field 'ivLicenseChecking'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
