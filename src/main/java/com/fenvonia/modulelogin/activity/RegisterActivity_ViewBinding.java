/*
 * Binds a RegisterActivity's registration form to its layout: the constructor looks up each
 * required view under the source root by id, casts it to the expected widget type and stores it on
 * the activity. It also attaches debounced click handlers to four of those views, and each handler
 * calls back into the activity. unbind reverses this, nulling every field it set and detaching the
 * four listeners. The constructor must run before unbind, and unbind may run only once because a
 * second call throws.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import res.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; unbind sets it to null, which is also how a
   * repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are already cleared.
   */
  private View viewGetCodes;

  private View viewGoRegister;

  private View viewRegisterLogin;

  private View viewPictureCodes;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which needs both a typed field on the
    // activity and a listener on the same instance.
    View view;
    // The quoted description names the field, so a lookup or cast failure points to the binding
    // that broke.
    target.etRegisterMobile = Utils.findRequiredViewAsType(source, ViewIds.et_register_mobile, "field 'etRegisterMobile'", EditText.class);
    target.etRegisterCodes = Utils.findRequiredViewAsType(source, ViewIds.et_register_codes, "field 'etRegisterCodes'", EditText.class);
    // Looked up as a plain View first, then cast, so the same instance receives the listener
    // below.
    view = Utils.findRequiredView(source, ViewIds.tv_register_get_codes, "field 'tvRegisterGetCodes' and method 'onTvRegisterGetCodesClicked'");
    target.tvRegisterGetCodes = Utils.castView(view, ViewIds.tv_register_get_codes, "field 'tvRegisterGetCodes'", TextView.class);
    viewGetCodes = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target, so the view keeps a reference to the
        // activity until unbind detaches it.
        target.onTvRegisterGetCodesClicked();
      }
    });
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, ViewIds.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.etRegisterRepassword = Utils.findRequiredViewAsType(source, ViewIds.et_register_repassword, "field 'etRegisterRepassword'", EditText.class);
    target.etRegisterUsername = Utils.findRequiredViewAsType(source, ViewIds.et_register_username, "field 'etRegisterUsername'", EditText.class);
    target.rbRegisterSexStudent = Utils.findRequiredViewAsType(source, ViewIds.rb_register_sex_student, "field 'rbRegisterSexStudent'", RadioButton.class);
    target.rgRegisterRole = Utils.findRequiredViewAsType(source, ViewIds.rg_register_role, "field 'rgRegisterRole'", RadioGroup.class);
    view = Utils.findRequiredView(source, ViewIds.tv_go_register, "field 'tvGoRegister' and method 'onTvGoRegisterClicked'");
    target.tvGoRegister = Utils.castView(view, ViewIds.tv_go_register, "field 'tvGoRegister'", TextView.class);
    viewGoRegister = view;
    // Tapping the register button calls onTvGoRegisterClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGoRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_register_login, "field 'tvRegisterLogin' and method 'onTvRegisterLoginClicked'");
    target.tvRegisterLogin = Utils.castView(view, ViewIds.tv_register_login, "field 'tvRegisterLogin'", TextView.class);
    viewRegisterLogin = view;
    // Tapping the login link calls onTvRegisterLoginClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRegisterLoginClicked();
      }
    });
    target.etPictureCodes = Utils.findRequiredViewAsType(source, ViewIds.et_picture_codes, "field 'etPictureCodes'", EditText.class);
    target.tilPictureCodes = Utils.findRequiredViewAsType(source, ViewIds.til_picture_codes, "field 'tilPictureCodes'", TextInputLayout.class);
    view = Utils.findRequiredView(source, ViewIds.iv_picture_codes, "field 'ivPictureCodes' and method 'onIvPictureCodesClicked'");
    target.ivPictureCodes = Utils.castView(view, ViewIds.iv_picture_codes, "field 'ivPictureCodes'", ImageView.class);
    viewPictureCodes = view;
    // Tapping the picture-code image calls onIvPictureCodesClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPictureCodesClicked();
      }
    });
    target.tilRegisterCodes = Utils.findRequiredViewAsType(source, ViewIds.til_register_codes, "field 'tilRegisterCodes'", TextInputLayout.class);
    target.tilRegisterPassword = Utils.findRequiredViewAsType(source, ViewIds.til_register_password, "field 'tilRegisterPassword'", TextInputLayout.class);
    target.tilRegisterRepassword = Utils.findRequiredViewAsType(source, ViewIds.til_register_repassword, "field 'tilRegisterRepassword'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as unbound even if a later step
    // fails.
    this.target = null;

    target.etRegisterMobile = null;
    target.etRegisterCodes = null;
    target.tvRegisterGetCodes = null;
    target.etRegisterPassword = null;
    target.etRegisterRepassword = null;
    target.etRegisterUsername = null;
    target.rbRegisterSexStudent = null;
    target.rgRegisterRole = null;
    target.tvGoRegister = null;
    target.tvRegisterLogin = null;
    target.etPictureCodes = null;
    target.tilPictureCodes = null;
    target.ivPictureCodes = null;
    target.tilRegisterCodes = null;
    target.tilRegisterPassword = null;
    target.tilRegisterRepassword = null;

    // Removing each listener drops its captured reference to the activity, so the views no longer
    // hold it after unbinding.
    viewGetCodes.setOnClickListener(null);
    viewGetCodes = null;
    viewGoRegister.setOnClickListener(null);
    viewGoRegister = null;
    viewRegisterLogin.setOnClickListener(null);
    viewRegisterLogin = null;
    viewPictureCodes.setOnClickListener(null);
    viewPictureCodes = null;
  }
}
