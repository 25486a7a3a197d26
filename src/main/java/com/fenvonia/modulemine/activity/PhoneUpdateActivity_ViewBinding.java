/*
 * ButterKnife binding for PhoneUpdateActivity. The constructor fills the activity's six view
 * fields from source and attaches debouncing click listeners that call onTvGetCodesClicked and
 * onTvSubmitClicked. unbind nulls the fields, detaches both listeners and can run only once.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.layout.IdResources;

public class PhoneUpdateActivity_ViewBinding implements Unbinder {
  private PhoneUpdateActivity target;

  private View tvGetCodesView;

  private View tvSubmitView;

  public PhoneUpdateActivity_ViewBinding(PhoneUpdateActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view type differs; the quoted text
    // names the field in that message.
    target.tbPhoneUpdate = Utils.findRequiredViewAsType(source, IdResources.tb_phone_update, "field 'tbPhoneUpdate'", Toolbar.class);
    target.etPassword = Utils.findRequiredViewAsType(source, IdResources.et_password, "field 'etPassword'", EditText.class);
    target.etNewMobile = Utils.findRequiredViewAsType(source, IdResources.et_newMobile, "field 'etNewMobile'", EditText.class);
    target.etCodes = Utils.findRequiredViewAsType(source, IdResources.et_codes, "field 'etCodes'", EditText.class);
    // Views with a click handler are first fetched as plain Views so the listener can be attached
    // and the view kept; castView then checks the type for the field.
    View view = Utils.findRequiredView(source, IdResources.tv_get_codes, "field 'tvGetCodes' and method 'onTvGetCodesClicked'");
    target.tvGetCodes = Utils.castView(view, IdResources.tv_get_codes, "field 'tvGetCodes'", TextView.class);
    // Stored apart from the activity field because unbind nulls that field before detaching the
    // listener.
    tvGetCodesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetCodesClicked();
      }
    });
    View view1 = Utils.findRequiredView(source, IdResources.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view1, IdResources.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneUpdateActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPhoneUpdate = null;
    target.etPassword = null;
    target.etNewMobile = null;
    target.etCodes = null;
    target.tvGetCodes = null;
    target.tvSubmit = null;

    // Detaching the listeners removes their references to the activity; the stored views are then
    // dropped.
    tvGetCodesView.setOnClickListener(null);
    tvGetCodesView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
