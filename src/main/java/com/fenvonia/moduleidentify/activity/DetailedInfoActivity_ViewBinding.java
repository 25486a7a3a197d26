/*
 * Binds DetailedInfoActivity's twelve view fields to views under a root and hooks cvPersonType's
 * click to onCvPersonTypeClicked. The constructor looks up each view and fails with the quoted
 * field description if a view is absent or of the wrong type. unbind nulls every field and
 * detaches the click listener, and it may run only once.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import c5.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetailedInfoActivity_ViewBinding implements Unbinder {
    private DetailedInfoActivity target;

    /**
     * Kept so unbind can remove the click listener it set, since the activity's cvPersonType field
     * is nulled before that.
     */
    private View personTypeView;

    public DetailedInfoActivity_ViewBinding(DetailedInfoActivity target, View source) {
        this.target = target;

        target.tbIdentifyInfo = Utils.findRequiredViewAsType(source, IdRes.tbIdentifyInfo, "field 'tbIdentifyInfo'", Toolbar.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tvUnitName, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = Utils.findRequiredViewAsType(source, IdRes.tvLicenseNumber, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = Utils.findRequiredViewAsType(source, IdRes.tvUnitType, "field 'tvUnitType'", TextView.class);
        target.tvStreet = Utils.findRequiredViewAsType(source, IdRes.tvStreet, "field 'tvStreet'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, IdRes.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, IdRes.tvAddress, "field 'tvAddress'", TextView.class);
        target.cvIdentifyInfo = Utils.findRequiredViewAsType(source, IdRes.cvIdentifyInfo, "field 'cvIdentifyInfo'", CardView.class);
        target.tvUploadStatus = Utils.findRequiredViewAsType(source, IdRes.tvUploadStatus, "field 'tvUploadStatus'", TextView.class);
        target.cvLicensePhoto = Utils.findRequiredViewAsType(source, IdRes.cvLicensePhoto, "field 'cvLicensePhoto'", CardView.class);
        target.tvPersonType = Utils.findRequiredViewAsType(source, IdRes.tvPersonType, "field 'tvPersonType'", TextView.class);
        View view;
        // cvPersonType is looked up once as a plain View, because it serves both the field and the
        // click binding, and is then cast to CardView.
        view = Utils.findRequiredView(source, IdRes.cvPersonType, "field 'cvPersonType' and method 'onCvPersonTypeClicked'");
        target.cvPersonType = Utils.castView(view, IdRes.cvPersonType, "field 'cvPersonType'", CardView.class);
        personTypeView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after one already
        // handled, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCvPersonTypeClicked();
            }
        });
    }


    @Override
    public void unbind() {
        DetailedInfoActivity target = this.target;
        // Throws on a second unbind, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIdentifyInfo = null;
        target.tvUnitName = null;
        target.tvLicenseNumber = null;
        target.tvUnitType = null;
        target.tvStreet = null;
        target.tvDepartment = null;
        target.tvAddress = null;
        target.cvIdentifyInfo = null;
        target.tvUploadStatus = null;
        target.cvLicensePhoto = null;
        target.tvPersonType = null;
        target.cvPersonType = null;
        // Detaching the listener drops the anonymous class's captured reference to the activity.
        personTypeView.setOnClickListener(null);
        personTypeView = null;
    }
}
