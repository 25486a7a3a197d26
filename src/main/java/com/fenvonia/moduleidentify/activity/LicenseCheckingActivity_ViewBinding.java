/*
 * Looks up LicenseCheckingActivity's toolbar, text views and cards by id and assigns them to the
 * activity's fields; unbind nulls the same ten fields.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import identify.R;

import butterknife.internal.Utils;

public class LicenseCheckingActivity_ViewBinding implements Unbinder {
  private LicenseCheckingActivity target;

  /**
   * Each lookup fails immediately if the id is missing from the layout or the view has a different
   * type. The error message names the field, so a layout change that drops or retypes one of these
   * ten views shows up when the screen opens, not later as a null view.
   */
  public LicenseCheckingActivity_ViewBinding(LicenseCheckingActivity target, View source) {
    this.target = target;

    target.tbSearchResult = Utils.findRequiredViewAsType(source, R.id.tb_search_result, "field 'tbSearchResult'", Toolbar.class);
    target.tvLicenseCheckingTitle = Utils.findRequiredViewAsType(source, R.id.tv_license_checking_title, "field 'tvLicenseCheckingTitle'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.cvSearchResult = Utils.findRequiredViewAsType(source, R.id.cv_search_result, "field 'cvSearchResult'", CardView.class);
    target.cvLicensePhoto = Utils.findRequiredViewAsType(source, R.id.cv_license_photo, "field 'cvLicensePhoto'", CardView.class);
    target.cvPersonType = Utils.findRequiredViewAsType(source, R.id.cv_person_type, "field 'cvPersonType'", CardView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tvLicenseNumber'", TextView.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.tvUploadStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
    target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
  }

  /**
   * Nulls all ten fields so the activity stops holding its views. The target is cleared first, so
   * this can run only once.
   */
  @Override
  public void unbind() {
    LicenseCheckingActivity target = this.target;
    // A repeat call throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSearchResult = null;
    target.tvLicenseCheckingTitle = null;
    target.tvUnitName = null;
    target.cvSearchResult = null;
    target.cvLicensePhoto = null;
    target.cvPersonType = null;
    target.tvLicenseNumber = null;
    target.tvStreet = null;
    target.tvUploadStatus = null;
    target.tvPersonType = null;
  }
}
