/*
 * Binds the RecordLicenseActivity layout's views to the activity's fields and wires five clickable
 * containers to its handler methods. The constructor looks up each view by id under source, casts
 * it to the field's type and stores it on the target. The five clickable views are also kept here
 * so that unbind can detach their listeners later. unbind undoes all of this once: it clears every
 * field it set on the activity, removes the five listeners and drops the target.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class RecordLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, and unbind uses it as its guard
   * against a second call.
   */
  private RecordLicenseActivity target;

  /**
   * Holds the clickable view so unbind can detach its listener without going through the
   * activity's fields, which unbind has already cleared by then.
   */
  private View viewClUnitName;

  private View viewClLicense;

  private View viewClStreet;

  private View viewCvLicensePhoto;

  private View viewTvLinkNavigator;

  public RecordLicenseActivity_ViewBinding(final RecordLicenseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted text names the field in the message. A layout that drops or retypes a view therefore
    // fails here at bind time rather than with a later NullPointerException.
    target.tbRecordLicense = Utils.findRequiredViewAsType(source, IdRes.tb_record_license, "field 'tbRecordLicense'", Toolbar.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, IdRes.tv_unit_name, "field 'tvUnitName'", TextView.class);
    target.etUnitName = Utils.findRequiredViewAsType(source, IdRes.et_unit_name, "field 'etUnitName'", TextView.class);
    // A clickable view takes two steps: findRequiredView fetches the raw view, then castView types
    // it for the field. The untyped reference stays in view for the listener and for unbind.
    view = Utils.findRequiredView(source, IdRes.cl_unit_name, "field 'clUnitName' and method 'onClUnitNameClicked'");
    target.clUnitName = Utils.castView(view, IdRes.cl_unit_name, "field 'clUnitName'", ConstraintLayout.class);
    viewClUnitName = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the current click
    // has been handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClUnitNameClicked();
      }
    });
    target.vDivider1 = Utils.findRequiredView(source, IdRes.v_divider1, "field 'vDivider1'");
    target.tvLicense = Utils.findRequiredViewAsType(source, IdRes.tv_license, "field 'tvLicense'", TextView.class);
    target.etLicense = Utils.findRequiredViewAsType(source, IdRes.et_license, "field 'etLicense'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.cl_license, "field 'clLicense' and method 'onClLicenseClicked'");
    target.clLicense = Utils.castView(view, IdRes.cl_license, "field 'clLicense'", ConstraintLayout.class);
    viewClLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClLicenseClicked();
      }
    });
    target.vDivider2 = Utils.findRequiredView(source, IdRes.v_divider2, "field 'vDivider2'");
    target.tvStreet = Utils.findRequiredViewAsType(source, IdRes.tv_street, "field 'tvStreet'", TextView.class);
    target.etStreet = Utils.findRequiredViewAsType(source, IdRes.et_street, "field 'etStreet'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.cl_street, "field 'clStreet' and method 'onClStreetClicked'");
    target.clStreet = Utils.castView(view, IdRes.cl_street, "field 'clStreet'", ConstraintLayout.class);
    viewClStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClStreetClicked();
      }
    });
    target.cvSearchResult = Utils.findRequiredViewAsType(source, IdRes.cv_search_result, "field 'cvSearchResult'", CardView.class);
    view = Utils.findRequiredView(source, IdRes.cv_license_photo, "field 'cvLicensePhoto' and method 'onCvLicensePhotoClicked'");
    target.cvLicensePhoto = Utils.castView(view, IdRes.cv_license_photo, "field 'cvLicensePhoto'", CardView.class);
    viewCvLicensePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvLicensePhotoClicked();
      }
    });
    // Each of the five radio buttons gets its own field. Their RadioGroup is bound separately at
    // the end, and none of them gets a click listener here.
    target.rbPt0 = Utils.findRequiredViewAsType(source, IdRes.rb_pt0, "field 'rbPt0'", RadioButton.class);
    target.rbPt1 = Utils.findRequiredViewAsType(source, IdRes.rb_pt1, "field 'rbPt1'", RadioButton.class);
    target.rbPt2 = Utils.findRequiredViewAsType(source, IdRes.rb_pt2, "field 'rbPt2'", RadioButton.class);
    target.rbPt3 = Utils.findRequiredViewAsType(source, IdRes.rb_pt3, "field 'rbPt3'", RadioButton.class);
    target.rbPt4 = Utils.findRequiredViewAsType(source, IdRes.rb_pt4, "field 'rbPt4'", RadioButton.class);
    target.cvPersonType = Utils.findRequiredViewAsType(source, IdRes.cv_person_type, "field 'cvPersonType'", CardView.class);
    view = Utils.findRequiredView(source, IdRes.tv_link_navigator, "field 'tvLinkNavigator' and method 'onTvLinkNavigatorClicked'");
    target.tvLinkNavigator = Utils.castView(view, IdRes.tv_link_navigator, "field 'tvLinkNavigator'", TextView.class);
    viewTvLinkNavigator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLinkNavigatorClicked();
      }
    });
    target.tvUploadStatus = Utils.findRequiredViewAsType(source, IdRes.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
    target.rgPersonType = Utils.findRequiredViewAsType(source, IdRes.rg_person_type, "field 'rgPersonType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RecordLicenseActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard still trips if a later step throws.
    this.target = null;

    // Any activity code that reads these view fields after unbind gets null.
    target.tbRecordLicense = null;
    target.tvUnitName = null;
    target.etUnitName = null;
    target.clUnitName = null;
    target.vDivider1 = null;
    target.tvLicense = null;
    target.etLicense = null;
    target.clLicense = null;
    target.vDivider2 = null;
    target.tvStreet = null;
    target.etStreet = null;
    target.clStreet = null;
    target.cvSearchResult = null;
    target.cvLicensePhoto = null;
    target.rbPt0 = null;
    target.rbPt1 = null;
    target.rbPt2 = null;
    target.rbPt3 = null;
    target.rbPt4 = null;
    target.cvPersonType = null;
    target.tvLinkNavigator = null;
    target.tvUploadStatus = null;
    target.rgPersonType = null;

    // Each anonymous listener captured target as a final parameter, so it still reaches the
    // activity after this.target is nulled. Removing the listeners breaks that reference.
    viewClUnitName.setOnClickListener(null);
    viewClUnitName = null;
    viewClLicense.setOnClickListener(null);
    viewClLicense = null;
    viewClStreet.setOnClickListener(null);
    viewClStreet = null;
    viewCvLicensePhoto.setOnClickListener(null);
    viewCvLicensePhoto = null;
    viewTvLinkNavigator.setOnClickListener(null);
    viewTvLinkNavigator = null;
  }
}
