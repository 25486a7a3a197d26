package com.fenvonia.modulechat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvonia.modulechat.R;

import butterknife.internal.Utils;

/**
 * Binding for ChatMenuDialog. It keeps a reference to its target until unbound.
 */
public class ChatMenuDialog_ViewBinding implements Unbinder {
  private ChatMenuDialog target;

  @UiThread
  public ChatMenuDialog_ViewBinding(ChatMenuDialog target, View source) {
    this.target = target;
    target.tvShieldMember = Utils.findRequiredViewAsType(source, R.id.tv_shield_member, "field 'tvShieldMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call, with no target left to clear, throws IllegalStateException.
    ChatMenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShieldMember = null;
  }
}
