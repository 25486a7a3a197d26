/*
 * Connects a LoginActivity to its inflated layout. The constructor finds each required view under
 * the source view and stores it in the activity's fields. It also attaches debounced click
 * listeners that call the activity's handler methods, and unbind later undoes all of it. The
 * constructor must run before any of those fields are read, and unbind may run only once. The four
 * clickable views are also held in this object's own fields, because unbind needs them to remove
 * the listeners after it has cleared the activity's fields.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import res.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Held only so unbind can detach this view's click listener; the other three View fields serve
   * the same purpose.
   */
  private View tvLoginView;

  private View tvRegisterView;

  private View tvForgetPasswordView;

  private View popupView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so the layout must contain every id bound here.
    target.etLoginUsername = Utils.findRequiredViewAsType(source, ViewIds.etLoginUsername, "field 'etLoginUsername'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, ViewIds.etLoginPassword, "field 'etLoginPassword'", EditText.class);
    // The view is fetched as a plain View first so one reference serves both the typed cast into
    // the field and the listener. The description string is used only in the error message.
    view = Utils.findRequiredView(source, ViewIds.tvLogin, "field 'tvLogin' and method 'onTvLoginClicked'");
    target.tvLogin = Utils.castView(view, ViewIds.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener drops taps that arrive before its re-enable is posted back to the
    // view, so a fast double tap reaches onTvLoginClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tvRegister, "field 'tvRegister' and method 'onTvRegisterClicked'");
    target.tvRegister = Utils.castView(view, ViewIds.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tvForgetPassword, "field 'tvForgetPassword' and method 'onTvForgetPasswordClicked'");
    target.tvForgetPassword = Utils.castView(view, ViewIds.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvForgetPasswordClicked();
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, ViewIds.llLogin, "field 'llLogin'", LinearLayout.class);
    target.ivMaintain = Utils.findRequiredViewAsType(source, ViewIds.ivMaintain, "field 'ivMaintain'", ImageView.class);
    target.tilLoginUsername = Utils.findRequiredViewAsType(source, ViewIds.tilLoginUsername, "field 'tilLoginUsername'", TextInputLayout.class);
    target.tilLoginPassword = Utils.findRequiredViewAsType(source, ViewIds.tilLoginPassword, "field 'tilLoginPassword'", TextInputLayout.class);
    target.clSplash = Utils.findRequiredViewAsType(source, ViewIds.clSplash, "field 'clSplash'", ConstraintLayout.class);
    // This view has no field in the activity and is bound only for its click handler, so popupView
    // is the only reference to it.
    view = Utils.findRequiredView(source, ViewIds.ivShowPopupwindow, "method 'onIvShowPopupwindowClicked'");
    popupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvShowPopupwindowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so that a repeated call fails at the check above.
    this.target = null;

    target.etLoginUsername = null;
    target.etLoginPassword = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvForgetPassword = null;
    target.llLogin = null;
    target.ivMaintain = null;
    target.tilLoginUsername = null;
    target.tilLoginPassword = null;
    target.clSplash = null;

    // Listeners are removed so the views no longer hold listeners that reference the activity.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    popupView.setOnClickListener(null);
    popupView = null;
  }
}
