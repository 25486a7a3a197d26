/*
 * Binds the toolbar and course WebView of WebViewActivity from its layout into tbContent and
 * wvCourse, and fails if either id is missing or its view is of another type. unbind clears both
 * fields and throws if called a second time.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import u4.Ids;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.tbContent = Utils.findRequiredViewAsType(source, Ids.tb_content, "field 'tbContent'", Toolbar.class);
    target.wvCourse = Utils.findRequiredViewAsType(source, Ids.wv_course, "field 'wvCourse'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbContent = null;
    target.wvCourse = null;
  }
}
