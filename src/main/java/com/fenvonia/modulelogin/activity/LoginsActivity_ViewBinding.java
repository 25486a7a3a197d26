/*
 * Binds LoginsActivity's layout in the same way: required views go into the activity's fields, and
 * five views get debounced click handlers that forward to its methods. The text inputs are typed
 * as ClearEditText and PasswordEditText, and the login control is a Button. The user head image,
 * layouts and splash container are bound as fields only. unbind clears the fields, detaches the
 * five listeners through this object's stored View references, and throws if it is called twice.
 */
package com.fenvonia.modulelogin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.ClearEditText;
import com.fenvonia.librarycommon.view.PasswordEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import res.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind hits the IllegalStateException instead of clearing twice.
   */
  private LoginsActivity target;

  /**
   * Stored only so unbind can remove the listener; tvRegisterView, tvForgetPasswordView,
   * ivWeChatView and popupView exist for the same reason.
   */
  private View btnLoginView;

  private View tvRegisterView;

  private View tvForgetPasswordView;

  private View ivWeChatView;

  private View popupView;

  public LoginsActivity_ViewBinding(final LoginsActivity target, View source) {
    this.target = target;

    View view;
    // The requested class must match the view in the layout, otherwise the lookup throws rather
    // than returning null.
    target.etLoginUsername = Utils.findRequiredViewAsType(source, ViewIds.etLoginUsername, "field 'etLoginUsername'", ClearEditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, ViewIds.etLoginPassword, "field 'etLoginPassword'", PasswordEditText.class);
    // One lookup feeds both the btnLogin field and the click listener. The quoted description
    // appears only in the exception for a missing or mistyped view.
    view = Utils.findRequiredView(source, ViewIds.btnLogin, "field 'btnLogin' and method 'onBtnLoginClicked'");
    target.btnLogin = Utils.castView(view, ViewIds.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnLoginClicked();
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
    // civUserHead, rlLogin and clSplash are plain field bindings without listeners, so unbind only
    // nulls them.
    target.civUserHead = Utils.findRequiredViewAsType(source, ViewIds.civUserHead, "field 'civUserHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, ViewIds.tvForgetPassword, "field 'tvForgetPassword' and method 'onTvForgetPasswordClicked'");
    target.tvForgetPassword = Utils.castView(view, ViewIds.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvForgetPasswordClicked();
      }
    });
    target.rlLogin = Utils.findRequiredViewAsType(source, ViewIds.rlLogin, "field 'rlLogin'", RelativeLayout.class);
    target.clSplash = Utils.findRequiredViewAsType(source, ViewIds.clSplash, "field 'clSplash'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, ViewIds.ivWeChat, "field 'ivWeChat' and method 'onIvWeChatClicked'");
    target.ivWeChat = Utils.castView(view, ViewIds.ivWeChat, "field 'ivWeChat'", ImageView.class);
    ivWeChatView = view;
    // Debounced like the others, so rapid repeated taps on the WeChat icon call onIvWeChatClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvWeChatClicked();
      }
    });
    // Bound for its click method only; the activity has no field for it, and popupView is the sole
    // reference kept.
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
    LoginsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeated unbind throws at the null check.
    this.target = null;

    target.etLoginUsername = null;
    target.etLoginPassword = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.civUserHead = null;
    target.tvForgetPassword = null;
    target.rlLogin = null;
    target.clSplash = null;
    target.ivWeChat = null;

    // Each stored view has its listener set to null before the reference is dropped.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    ivWeChatView.setOnClickListener(null);
    ivWeChatView = null;
    popupView.setOnClickListener(null);
    popupView = null;
  }
}
