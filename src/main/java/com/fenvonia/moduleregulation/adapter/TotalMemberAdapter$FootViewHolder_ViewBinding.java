/*
 * Looks up the footer row's progress bar and label by id inside the given row view and stores them
 * on the holder. When unbind is called it nulls both fields again. The binding keeps the holder
 * only until that first unbind.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class TotalMemberAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private TotalMemberAdapter.FootViewHolder target;

  public TotalMemberAdapter$FootViewHolder_ViewBinding(TotalMemberAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, ViewIds.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, ViewIds.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalMemberAdapter.FootViewHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
