/*
 * ButterKnife binding for PasswordUpdateActivity. The constructor looks up each annotated view in
 * source, assigns it to the activity's fields and wires the submit view's click to
 * tvSubmitOnClick. unbind reverses all of this and may run only once.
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

public class PasswordUpdateActivity_ViewBinding implements Unbinder {
  private PasswordUpdateActivity target;

  private View tvSubmitView;

  public PasswordUpdateActivity_ViewBinding(PasswordUpdateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tbPasswordUpdate = Utils.findRequiredViewAsType(source, IdResources.tb_password_update, "field 'tbPasswordUpdate'", Toolbar.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, IdResources.et_oldPassword, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, IdResources.et_newPassword, "field 'etNewPassword'", EditText.class);
    target.etReNewPassword = Utils.findRequiredViewAsType(source, IdResources.et_re_newPassword, "field 'etReNewPassword'", EditText.class);
    View view = Utils.findRequiredView(source, IdResources.tv_submit, "field 'tvSubmit' and method 'tvSubmitOnClick'");
    target.tvSubmit = Utils.castView(view, IdResources.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept separately so unbind can still detach the listener after the activity's field has been
    // nulled.
    tvSubmitView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmitOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordUpdateActivity target = this.target;
    // The first call nulls target below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPasswordUpdate = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etReNewPassword = null;
    target.tvSubmit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
