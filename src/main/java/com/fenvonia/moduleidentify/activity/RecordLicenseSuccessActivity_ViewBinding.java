/*
 * Binds the six RecordLicenseSuccessActivity views by id and routes clicks on the two navigator
 * text views to the activity's navigation handlers. unbind, which may run only once, clears the
 * six fields, detaches both listeners and forgets the target.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class RecordLicenseSuccessActivity_ViewBinding implements Unbinder {
  private RecordLicenseSuccessActivity target;

  private View viewTvLinkNavigator1;

  private View viewTvLinkNavigator2;

  public RecordLicenseSuccessActivity_ViewBinding(final RecordLicenseSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups throw at bind time when an id is missing or holds a view of another type. After the
    // constructor returns, fields such as tvLinkNavigator1, which loadMemberCertStatus changes,
    // are therefore non-null.
    target.tbRecordLicenseSuccess = Utils.findRequiredViewAsType(source, IdRes.tb_record_license_success, "field 'tbRecordLicenseSuccess'", Toolbar.class);
    target.ivRecordLicenseSuccess = Utils.findRequiredViewAsType(source, IdRes.iv_record_license_success, "field 'ivRecordLicenseSuccess'", ImageView.class);
    target.tvRecordLicenseSuccess = Utils.findRequiredViewAsType(source, IdRes.tv_record_license_success, "field 'tvRecordLicenseSuccess'", TextView.class);
    target.tvRecordLicenseSuccessHint = Utils.findRequiredViewAsType(source, IdRes.tv_record_license_success_hint, "field 'tvRecordLicenseSuccessHint'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.tv_link_navigator1, "field 'tvLinkNavigator1' and method 'onTvLinkNavigator1Clicked'");
    target.tvLinkNavigator1 = Utils.castView(view, IdRes.tv_link_navigator1, "field 'tvLinkNavigator1'", TextView.class);
    viewTvLinkNavigator1 = view;
    // The debounced listener skips clicks that arrive while a previous click is still pending, so
    // one quick double tap opens one SelectCardTypeActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLinkNavigator1Clicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_link_navigator2, "field 'tvLinkNavigator2' and method 'onTvLinkNavigator2Clicked'");
    target.tvLinkNavigator2 = Utils.castView(view, IdRes.tv_link_navigator2, "field 'tvLinkNavigator2'", TextView.class);
    viewTvLinkNavigator2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLinkNavigator2Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecordLicenseSuccessActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRecordLicenseSuccess = null;
    target.ivRecordLicenseSuccess = null;
    target.tvRecordLicenseSuccess = null;
    target.tvRecordLicenseSuccessHint = null;
    target.tvLinkNavigator1 = null;
    target.tvLinkNavigator2 = null;

    // The anonymous listeners hold the activity through the captured constructor parameter, so
    // they are cleared here to release it.
    viewTvLinkNavigator1.setOnClickListener(null);
    viewTvLinkNavigator1 = null;
    viewTvLinkNavigator2.setOnClickListener(null);
    viewTvLinkNavigator2 = null;
  }
}
