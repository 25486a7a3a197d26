/*
 * ButterKnife binding for PrivacyActivity. It fills tbTitle and the two rows from source and hooks
 * each row to its click method through a debouncing listener. It keeps the row views so unbind can
 * null the fields and detach the listeners, once only.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.layout.IdResources;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View rlUserServiceTermsView;

  private View rlPrivacyPolicyView;

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    // The toolbar has no click handler, so it is fetched and type-checked in one call.
    target.tbTitle = Utils.findRequiredViewAsType(source, IdResources.tb_title, "field 'tbTitle'", Toolbar.class);
    View view = Utils.findRequiredView(source, IdResources.rl_user_service_terms, "field 'rlUserServiceTerms' and method 'onRlUserServiceTermsClicked'");
    target.rlUserServiceTerms = Utils.castView(view, IdResources.rl_user_service_terms, "field 'rlUserServiceTerms'", RelativeLayout.class);
    rlUserServiceTermsView = view;
    // This debouncing listener runs before the activity's own NoDoubleClickUtils check, so a tap
    // must pass both filters to navigate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlUserServiceTermsClicked();
      }
    });
    // The second clickable row is bound the same way, through its own view1 reference.
    View view1 = Utils.findRequiredView(source, IdResources.rl_privacy_policy, "field 'rlPrivacyPolicy' and method 'onRlPrivacyPolicyClicked'");
    target.rlPrivacyPolicy = Utils.castView(view1, IdResources.rl_privacy_policy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
    rlPrivacyPolicyView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // The first unbind nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.rlUserServiceTerms = null;
    target.rlPrivacyPolicy = null;

    // Listeners are removed through the stored views, since the activity's fields were nulled
    // above.
    rlUserServiceTermsView.setOnClickListener(null);
    rlUserServiceTermsView = null;
    rlPrivacyPolicyView.setOnClickListener(null);
    rlPrivacyPolicyView = null;
  }
}
