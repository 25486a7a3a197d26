/*
 * Binds the progress bar and text of the SupervisionManageAdapter footer row to the holder's
 * fields, and clears them on unbind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.R;

public class SupervisionManageAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private SupervisionManageAdapter.FootViewHolder target;

  public SupervisionManageAdapter$FootViewHolder_ViewBinding(
      SupervisionManageAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Both views must exist in the footer layout; a missing one or one of the wrong type throws
    // here.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    SupervisionManageAdapter.FootViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
