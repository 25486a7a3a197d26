/*
 * Looks up the toolbar and license field of an InputLicenseActivity in a source view and clears
 * them again on unbind().
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.R;

import butterknife.internal.Utils;

public class InputLicenseActivity_ViewBinding implements Unbinder {

    private InputLicenseActivity target;

    public InputLicenseActivity_ViewBinding(InputLicenseActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent from
        // source or has another type.
        target.tbInputLicense = Utils.findRequiredViewAsType(source, R.id.tb_input_license, "field 'tbInputLicense'", Toolbar.class);
        target.etUnitLicense = Utils.findRequiredViewAsType(source, R.id.et_unit_license, "field 'etUnitLicense'", EditText.class);
    }

    @Override
    public void unbind() {
        InputLicenseActivity activity = this.target;
        // Calling unbind() twice throws, because the first call nulls target.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.tbInputLicense = null;
            activity.etUnitLicense = null;
        }
    }
}
