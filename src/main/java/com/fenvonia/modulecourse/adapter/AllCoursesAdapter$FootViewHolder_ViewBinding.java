/*
 * Finds the footer's progress bar and load-more text by id and assigns them to an
 * AllCoursesAdapter.FootViewHolder, and unbind nulls both fields.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class AllCoursesAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private AllCoursesAdapter.FootViewHolder target;

  public AllCoursesAdapter$FootViewHolder_ViewBinding(AllCoursesAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, Ids.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, Ids.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCoursesAdapter.FootViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
