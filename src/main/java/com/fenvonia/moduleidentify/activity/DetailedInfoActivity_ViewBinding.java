package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import c5.IdRes;

import binding.ClickListener;
import binding.ViewFinder;

/**
 * Binds DetailedInfoActivity's views and routes clicks on cvPersonType to onCvPersonTypeClicked.
 * unbind() undoes both.
 */
public class DetailedInfoActivity_ViewBinding implements Unbinder {
    private DetailedInfoActivity target;

    /**
     * Kept so that unbind() can remove the click listener from the same view it was set on.
     */
    private View personTypeView;

    public DetailedInfoActivity_ViewBinding(DetailedInfoActivity target, View source) {
        this.target = target;

        target.tbIdentifyInfo = ViewFinder.findRequiredViewAsType(source, IdRes.tbIdentifyInfo, "field 'tbIdentifyInfo'", Toolbar.class);
        target.tvUnitName = ViewFinder.findRequiredViewAsType(source, IdRes.tvUnitName, "field 'tvUnitName'", TextView.class);
        target.tvLicenseNumber = ViewFinder.findRequiredViewAsType(source, IdRes.tvLicenseNumber, "field 'tvLicenseNumber'", TextView.class);
        target.tvUnitType = ViewFinder.findRequiredViewAsType(source, IdRes.tvUnitType, "field 'tvUnitType'", TextView.class);
        target.tvStreet = ViewFinder.findRequiredViewAsType(source, IdRes.tvStreet, "field 'tvStreet'", TextView.class);
        target.tvDepartment = ViewFinder.findRequiredViewAsType(source, IdRes.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.tvAddress = ViewFinder.findRequiredViewAsType(source, IdRes.tvAddress, "field 'tvAddress'", TextView.class);
        target.cvIdentifyInfo = ViewFinder.findRequiredViewAsType(source, IdRes.cvIdentifyInfo, "field 'cvIdentifyInfo'", CardView.class);
        target.tvUploadStatus = ViewFinder.findRequiredViewAsType(source, IdRes.tvUploadStatus, "field 'tvUploadStatus'", TextView.class);
        target.cvLicensePhoto = ViewFinder.findRequiredViewAsType(source, IdRes.cvLicensePhoto, "field 'cvLicensePhoto'", CardView.class);
        target.tvPersonType = ViewFinder.findRequiredViewAsType(source, IdRes.tvPersonType, "field 'tvPersonType'", TextView.class);
        View view;
        // Looked up once as a plain View. The same instance becomes the cvPersonType field and the
        // click source.
        view = ViewFinder.findRequiredView(source, IdRes.cvPersonType, "field 'cvPersonType' and method 'onCvPersonTypeClicked'");
        target.cvPersonType = ViewFinder.castView(view, IdRes.cvPersonType, "field 'cvPersonType'", CardView.class);
        personTypeView = view;
        // The listener captures the constructor's target. It stays attached until unbind() clears
        // it.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onCvPersonTypeClicked();
            }
        });
    }


    @Override
    public void unbind() {
        DetailedInfoActivity target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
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
        // Removing the listener releases the activity, which the anonymous listener captured.
        personTypeView.setOnClickListener(null);
        personTypeView = null;
    }
}
