/*
 * Finds the load-more progress bar and text of a FootViewHolder when constructed and assigns them
 * to the holder; unbind nulls both and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class Homework2Adapter$FootViewHolder_ViewBinding implements Unbinder {
  private Homework2Adapter.FootViewHolder target;

  public Homework2Adapter$FootViewHolder_ViewBinding(Homework2Adapter.FootViewHolder target, View source) {
    this.target = target;

    // Binding fails if the footer layout lacks either id.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, ViewIds.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, ViewIds.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    Homework2Adapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
