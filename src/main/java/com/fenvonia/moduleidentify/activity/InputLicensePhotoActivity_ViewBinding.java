/*
 * Binds InputLicensePhotoActivity's toolbar, photo, cross and description views by id and routes
 * photo taps to onIvLicensePhotoClicked. unbind reverses all of this.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import identify.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InputLicensePhotoActivity_ViewBinding implements Unbinder {
  private InputLicensePhotoActivity target;

  /**
   * Kept so unbind can detach the click listener from the photo view.
   */
  private View viewIvLicensePhoto;

  public InputLicensePhotoActivity_ViewBinding(final InputLicensePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.tbInputLicensePhoto = Utils.findRequiredViewAsType(source, R.id.tb_input_license_photo, "field 'tbInputLicensePhoto'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_license_photo, "field 'ivLicensePhoto' and method 'onIvLicensePhotoClicked'");
    target.ivLicensePhoto = Utils.castView(view, R.id.iv_license_photo, "field 'ivLicensePhoto'", ImageView.class);
    viewIvLicensePhoto = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap opens one bottom sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIvLicensePhotoClicked();
      }
    });
    target.vCross = Utils.findRequiredView(source, R.id.v_cross, "field 'vCross'");
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    InputLicensePhotoActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbInputLicensePhoto = null;
    target.ivLicensePhoto = null;
    target.vCross = null;
    target.tvDescription = null;

    viewIvLicensePhoto.setOnClickListener(null);
    viewIvLicensePhoto = null;
  }
}
