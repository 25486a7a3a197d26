/*
 * Binds the RecordLicenseFailActivity views by id and attaches debounced click listeners to the
 * two navigator text views, which call the activity's two navigation handlers. unbind undoes all
 * of it. The two clickable views are kept in this object because unbind clears the activity's
 * fields before detaching their listeners.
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

public class RecordLicenseFailActivity_ViewBinding implements Unbinder {
  private RecordLicenseFailActivity target;

  private View viewTvLinkNavigator1;

  private View viewTvLinkNavigator2;

  public RecordLicenseFailActivity_ViewBinding(final RecordLicenseFailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field from the quoted text. Layout mismatches therefore surface as soon as binding runs.
    target.tbRecordLicenseFail = Utils.findRequiredViewAsType(source, IdRes.tb_record_license_fail, "field 'tbRecordLicenseFail'", Toolbar.class);
    target.ivRecordLicenseFail = Utils.findRequiredViewAsType(source, IdRes.iv_record_license_fail, "field 'ivRecordLicenseFail'", ImageView.class);
    target.tvRecordLicenseFail = Utils.findRequiredViewAsType(source, IdRes.tv_record_license_fail, "field 'tvRecordLicenseFail'", TextView.class);
    target.tvRecordLicenseFailHint = Utils.findRequiredViewAsType(source, IdRes.tv_record_license_fail_hint, "field 'tvRecordLicenseFailHint'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.tv_link_navigator1, "field 'tvLinkNavigator1' and method 'onTvLinkNavigator1Clicked'");
    target.tvLinkNavigator1 = Utils.castView(view, IdRes.tv_link_navigator1, "field 'tvLinkNavigator1'", TextView.class);
    viewTvLinkNavigator1 = view;
    // Debouncing ignores a repeated click that arrives before the first one has been processed, so
    // a fast double tap starts only one activity.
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
    RecordLicenseFailActivity target = this.target;
    // Calling unbind twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRecordLicenseFail = null;
    target.ivRecordLicenseFail = null;
    target.tvRecordLicenseFail = null;
    target.tvRecordLicenseFailHint = null;
    target.tvLinkNavigator1 = null;
    target.tvLinkNavigator2 = null;

    // The listeners reference the captured target directly, so they are removed to release the
    // activity even though this.target is already null.
    viewTvLinkNavigator1.setOnClickListener(null);
    viewTvLinkNavigator1 = null;
    viewTvLinkNavigator2.setOnClickListener(null);
    viewTvLinkNavigator2 = null;
  }
}
