/*
 * Binds the footer's progress bar and text view from the footer layout into an
 * AllCourseAdapter.FootViewHolder, and unbind clears both fields again.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class AllCourseAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private AllCourseAdapter.FootViewHolder target;

  public AllCourseAdapter$FootViewHolder_ViewBinding(AllCourseAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, Ids.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, Ids.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCourseAdapter.FootViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
