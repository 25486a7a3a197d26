/*
 * Connects SettingActivity's annotated fields and click handlers to the views under a given root.
 * Each required view is looked up by ID and cast to its field's type, and six of them get a
 * DebouncingOnClickListener that calls the matching handler on the activity. unbind reverses this
 * once: it nulls the activity's view fields and removes those listeners, and it throws if called a
 * second time.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import app.res.layout.IdResources;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Views that receive click listeners. They are kept here so unbind can remove the listeners
   * after the activity's own fields have been nulled.
   */
  private View rlAccountSecurityView;
  private View rlPrivacyView;
  private View rlClearCacheView;
  private View llUpdateAppView;
  private View tvLogoutView;
  private View rlContactView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view is not a Toolbar.
    // The quoted string names the field in that error.
    target.tbSetting = Utils.findRequiredViewAsType(source, IdResources.tbSetting, "field 'tbSetting'", Toolbar.class);
    // For a view that also has a handler, the view is found once, cast separately for the field,
    // and stored raw so its listener can be cleared later.
    view = Utils.findRequiredView(source, IdResources.rlAccountSecurity, "field 'rlAccountSecurity' and method \'onRlAccountSecurityClicked\'");
    target.rlAccountSecurity = Utils.castView(view, IdResources.rlAccountSecurity, "field 'rlAccountSecurity'", RelativeLayout.class);
    rlAccountSecurityView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its pending reset runs on the
    // main thread, so a fast second tap on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlAccountSecurityClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlPrivacy, "field 'rlPrivacy' and method \'onRlPrivacyClicked\'");
    target.rlPrivacy = Utils.castView(view, IdResources.rlPrivacy, "field 'rlPrivacy'", RelativeLayout.class);
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlClearCache, "field 'rlClearCache' and method \'onRlClearCacheClicked\'");
    target.rlClearCache = Utils.castView(view, IdResources.rlClearCache, "field 'rlClearCache'", RelativeLayout.class);
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlClearCacheClicked();
      }
    });
    // Display-only views get a field but no listener.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, IdResources.tvCacheSize, "field 'tvCacheSize'", TextView.class);
    target.tvAppVersionCode = Utils.findRequiredViewAsType(source, IdResources.tvAppVersionCode, "field 'tvAppVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, IdResources.llUpdateApp, "field 'llUpdateApp' and method \'onRlUpdateAppClicked\'");
    target.llUpdateApp = Utils.castView(view, IdResources.llUpdateApp, "field 'llUpdateApp'", RelativeLayout.class);
    llUpdateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlUpdateAppClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.tvLogout, "field 'tvLogout' and method \'onTvLogoutClicked\'");
    target.tvLogout = Utils.castView(view, IdResources.tvLogout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlContact, "field 'rlContact' and method \'onRlContactClicked\'");
    target.rlContact = Utils.castView(view, IdResources.rlContact, "field 'rlContact'", RelativeLayout.class);
    rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlContactClicked();
      }
    });
    target.tvUpdateStatus = Utils.findRequiredViewAsType(source, IdResources.tvUpdateStatus, "field 'tvUpdateStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields are nulled makes any later unbind fail fast.
    this.target = null;

    target.tbSetting = null;
    target.rlAccountSecurity = null;
    target.rlPrivacy = null;
    target.rlClearCache = null;
    target.tvCacheSize = null;
    target.tvAppVersionCode = null;
    target.llUpdateApp = null;
    target.tvLogout = null;
    target.rlContact = null;
    target.tvUpdateStatus = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    rlAccountSecurityView.setOnClickListener(null);
    rlAccountSecurityView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    llUpdateAppView.setOnClickListener(null);
    llUpdateAppView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    rlContactView.setOnClickListener(null);
    rlContactView = null;
  }
}
