package com.fenvonia.modulechat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvonia.modulechat.R;

import butterknife.internal.Utils;

/**
 * Binding for ChatMenuDialog. Unlike the holder bindings, it keeps no reference to its target.
 */
public class ChatMenuDialog_ViewBinding implements Unbinder {

  @UiThread
  public ChatMenuDialog_ViewBinding(ChatMenuDialog target, View source) {
    target.tvShieldMember = Utils.findRequiredViewAsType(source, R.id.tv_shield_member, "field 'tvShieldMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no target to clear, every call throws IllegalStateException.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
