/*
 * Binds the single WebView of TeachingRefActivity from its layout into wvTeachingRef, and fails if
 * the id is absent or is not a WebView. unbind clears the field and throws on a second call.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import u4.Ids;

public class TeachingRefActivity_ViewBinding implements Unbinder {
  private TeachingRefActivity target;

  public TeachingRefActivity_ViewBinding(TeachingRefActivity target, View source) {
    this.target = target;

    target.wvTeachingRef = Utils.findRequiredViewAsType(source, Ids.wv_teaching_ref, "field 'wvTeachingRef'", WebView.class);
  }

  @Override
  public void unbind() {
    TeachingRefActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvTeachingRef = null;
  }
}
