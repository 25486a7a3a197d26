/*
 * Connects the WebView and toolbar of SystemNoticeActivity to its fields through required lookups
 * in source. unbind clears them once, and a second call throws IllegalStateException because the
 * target is already null.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
    this.target = target;

    target.wvSystemNotice = Utils.findRequiredViewAsType(source, IdRes.wvSystemNotice, "field 'wvSystemNotice'", WebView.class);
    target.tbSystemNotice = Utils.findRequiredViewAsType(source, IdRes.tbSystemNotice, "field 'tbSystemNotice'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SystemNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.wvSystemNotice = null;
    target.tbSystemNotice = null;
  }
}
