/*
 * Fills the load-more footer holder's progress bar and text view from its item view, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class HomeworksAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private HomeworksAdapter.FootViewHolder target;

  public HomeworksAdapter$FootViewHolder_ViewBinding(HomeworksAdapter.FootViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks the id or the view is of another class.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, ViewIds.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, ViewIds.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworksAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
