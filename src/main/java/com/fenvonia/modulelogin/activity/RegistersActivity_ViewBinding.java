/*
 * Binds the registration screen's views into RegistersActivity's fields through ButterKnife and
 * routes clicks on two buttons to the activity's handler methods. The constructor looks up every
 * view in the given source view and fails on any that is missing or has the wrong type. It keeps
 * the two clickable views so that unbind can detach their listeners later. unbind undoes all of
 * this once: it nulls the activity's fields and drops this binding's reference to the activity.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.ClearEditText;
import com.fenvonia.librarycommon.view.PasswordEditText;
import com.hjq.bar.TitleBar;

import resources.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @Title: RegistersActivity_ViewBinding
 * @Package com.fenvonia.modulelogin.activity
 * @Description: 注册
 */


public class RegistersActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value is how a second unbind call is
   * detected.
   */
  private RegistersActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the countdown button.
   */
  private View countdownView;

  /**
   * Kept only so that unbind can remove the click listener from the next-step button.
   */
  private View nextStepView;

  public RegistersActivity_ViewBinding(final RegistersActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup writes straight into the activity's fields, so those fields cannot be private. A
    // missing id or a mismatched view type throws at once, before the screen is used.
    target.tbTitle = Utils.findRequiredViewAsType(source, ViewIds.tbTitle, "field 'tbTitle'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tvTitle, "field 'tvTitle'", TextView.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, ViewIds.etRegisterPhone, "field 'etRegisterPhone'", ClearEditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, ViewIds.etRegisterCode, "field 'etRegisterCode'", EditText.class);
    // This view backs both a field and a click method. It is fetched once without a type, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, ViewIds.btnRegisterCountdown, "field 'btnRegisterCountdown' and method 'onBtnRegisterCountdownClicked'");
    target.btnRegisterCountdown = Utils.castView(view, ViewIds.btnRegisterCountdown, "field 'btnRegisterCountdown'", Button.class);
    countdownView = view;
    // ButterKnife's debouncing listener guards against repeated taps before
    // onBtnRegisterCountdownClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onBtnRegisterCountdownClicked();
      }
    });
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, ViewIds.etRegisterPassword, "field 'etRegisterPassword'", PasswordEditText.class);
    // Fetched without a type check because the field accepts any View.
    target.viewPassword = Utils.findRequiredView(source, ViewIds.viewPassword, "field 'viewPassword'");
    target.etUserName = Utils.findRequiredViewAsType(source, ViewIds.etUserName, "field 'etUserName'", EditText.class);
    target.viewUserName = Utils.findRequiredView(source, ViewIds.viewUserName, "field 'viewUserName'");
    // Same pattern as the countdown button: one lookup feeds the typed field, the saved reference
    // and the listener.
    view = Utils.findRequiredView(source, ViewIds.btnNextStep, "field 'btnNextStep' and method 'onBtnNextStepClicked'");
    target.btnNextStep = Utils.castView(view, ViewIds.btnNextStep, "field 'btnNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onBtnNextStepClicked();
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, ViewIds.cbAgree, "field 'cbAgree'", CheckBox.class);
    target.tvAgreementPolicy = Utils.findRequiredViewAsType(source, ViewIds.tvAgreementPolicy, "field 'tvAgreementPolicy'", TextView.class);
    target.llAgree = Utils.findRequiredViewAsType(source, ViewIds.llAgree, "field 'llAgree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegistersActivity target = this.target;
    if (target == null) {
      // A second unbind is treated as an error, not as a no-op.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbTitle = null;
    target.tvTitle = null;
    target.etRegisterPhone = null;
    target.etRegisterCode = null;
    target.btnRegisterCountdown = null;
    target.etRegisterPassword = null;
    target.viewPassword = null;
    target.etUserName = null;
    target.viewUserName = null;
    target.btnNextStep = null;
    target.cbAgree = null;
    target.tvAgreementPolicy = null;
    target.llAgree = null;

    // Clearing the listeners means the buttons no longer reach the activity through the anonymous
    // listener classes.
    countdownView.setOnClickListener(null);
    countdownView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
