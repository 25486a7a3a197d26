/*
 * Links ClassFragment's three view fields to views found by ID in the inflated layout, and clears
 * them again on unbind.
 */
package com.fenvonia.moduleclass.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.res.ids.IdRes;

import butterknife.internal.Utils;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    // Each lookup fails if the ID is missing from the layout or the view has another type; the
    // quoted field name is used in that error.
    target.rvFragmentClass = Utils.findRequiredViewAsType(source, IdRes.rvFragmentClass, "field 'rvFragmentClass'", RecyclerView.class);
    target.llFragmentClassNoData = Utils.findRequiredViewAsType(source, IdRes.llFragmentClassNoData, "field 'llFragmentClassNoData'", LinearLayout.class);
    target.srlFragmentClass = Utils.findRequiredViewAsType(source, IdRes.srlFragmentClass, "field 'srlFragmentClass'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    // target is set to null after the first unbind, so a second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentClass = null;
    target.llFragmentClassNoData = null;
    target.srlFragmentClass = null;
  }
}
