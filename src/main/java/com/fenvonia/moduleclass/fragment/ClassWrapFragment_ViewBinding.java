/*
 * Links ClassWrapFragment's toolbar and content frame to views found by ID in the inflated layout,
 * and clears both on unbind.
 */
package com.fenvonia.moduleclass.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class ClassWrapFragment_ViewBinding implements Unbinder {
  private ClassWrapFragment target;

  public ClassWrapFragment_ViewBinding(ClassWrapFragment target, View source) {
    this.target = target;

    target.tbFragmentClass = Utils.findRequiredViewAsType(source, IdRes.tbFragmentClass, "field 'tbFragmentClass'", Toolbar.class);
    target.idClassContent = Utils.findRequiredViewAsType(source, IdRes.idClassContent, "field 'idClassContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClassWrapFragment target = this.target;
    // Once the first unbind has nulled target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFragmentClass = null;
    target.idClassContent = null;
  }
}
