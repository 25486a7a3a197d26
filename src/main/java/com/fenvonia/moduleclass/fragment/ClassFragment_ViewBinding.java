package com.fenvonia.moduleclass.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.res.ids.IdRes;

import m0.c_2;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  /**
   * Assigns the three view fields of target from source.
   */
  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    target.rvFragmentClass = c_2.c(source, IdRes.rvFragmentClass, "field 'rvFragmentClass'", RecyclerView.class);
    target.llFragmentClassNoData = c_2.c(source, IdRes.llFragmentClassNoData, "field 'llFragmentClassNoData'", LinearLayout.class);
    target.srlFragmentClass = c_2.c(source, IdRes.srlFragmentClass, "field 'srlFragmentClass'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    // A second unbind throws because target is cleared before the fields. Afterwards the fragment
    // keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentClass = null;
    target.llFragmentClassNoData = null;
    target.srlFragmentClass = null;
  }
}
