/*
 * Binds the footer's progress bar and text view by id, and unbind clears both. A second unbind
 * throws because the target is already null.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class CollectedCourseAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private CollectedCourseAdapter.FootViewHolder target;

  public CollectedCourseAdapter$FootViewHolder_ViewBinding(
      CollectedCourseAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Both views are required: if the footer layout lacks either id, the constructor throws and
    // names the field.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, Ids.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, Ids.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectedCourseAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
