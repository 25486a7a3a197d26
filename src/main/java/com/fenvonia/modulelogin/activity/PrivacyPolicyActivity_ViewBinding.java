/*
 * Fills PrivacyPolicyActivity's toolbar and web view fields from its layout and clears them on
 * unbind. No click listeners are involved, so unbind only nulls the two fields, and it throws if
 * called a second time.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.ViewIds;

import butterknife.internal.Utils;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type.
    target.tbTitle = Utils.findRequiredViewAsType(source, ViewIds.tbTitle, "field 'tbTitle'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, ViewIds.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbTitle = null;
    target.webView = null;
  }
}
