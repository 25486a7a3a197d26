/*
 * Sets WarningContentActivity's toolbar and WebView fields from the inflated layout, failing at
 * once if either id is missing or has the wrong type. unbind clears both fields and may be called
 * only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class WarningContentActivity_ViewBinding implements Unbinder {
  private WarningContentActivity target;

  public WarningContentActivity_ViewBinding(WarningContentActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tbTitle, "field 'tbTitle'", Toolbar.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    WarningContentActivity target = this.target;
    // target doubles as the "still bound" flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.wvContent = null;
  }
}
