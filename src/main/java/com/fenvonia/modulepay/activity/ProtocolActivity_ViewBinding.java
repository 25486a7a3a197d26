/*
 * Fills ProtocolActivity's toolbar and text fields from a root view, throwing if either id is
 * missing or has the wrong type. unbind clears both fields once and throws on a second call. No
 * click listeners are attached, so there is nothing else to detach.
 */
package com.fenvonia.modulepay.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.Ids;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.tbProtocol = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tbProtocol, "field 'tbProtocol'", Toolbar.class);
    target.tvProtocol = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tvProtocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbProtocol = null;
    target.tvProtocol = null;
  }
}
