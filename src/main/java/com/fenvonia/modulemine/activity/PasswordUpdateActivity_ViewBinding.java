package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import m0.b_2;
import m0.c_2;

import app.res.layout.IdResources;

public class PasswordUpdateActivity_ViewBinding implements Unbinder {
  private PasswordUpdateActivity target;

  private View tvSubmitView;

  public PasswordUpdateActivity_ViewBinding(PasswordUpdateActivity target, View source) {
    this.target = target;

    target.tbPasswordUpdate = c_2.c(source, IdResources.tb_password_update, "field 'tbPasswordUpdate'", Toolbar.class);
    target.etOldPassword = c_2.c(source, IdResources.et_oldPassword, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = c_2.c(source, IdResources.et_newPassword, "field 'etNewPassword'", EditText.class);
    target.etReNewPassword = c_2.c(source, IdResources.et_re_newPassword, "field 'etReNewPassword'", EditText.class);
    View view = c_2.b(source, IdResources.tv_submit, "field 'tvSubmit' and method 'tvSubmitOnClick'");
    target.tvSubmit = c_2.a(view, IdResources.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.tvSubmitOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPasswordUpdate = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etReNewPassword = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
