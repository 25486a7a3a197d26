/*
 * Looks up an ImageView by id in the source view; the required lookup fails with an error naming
 * the field if that view is absent or of another type.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class FoodSafetyPayDialog_ViewBinding implements Unbinder {

    public FoodSafetyPayDialog_ViewBinding(FoodSafetyPayDialog target, View source) {
        ImageView ivLicenseRecorded = Utils.findRequiredViewAsType(source, Ids.iv_license_recorded, "field 'ivLicenseRecorded'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
