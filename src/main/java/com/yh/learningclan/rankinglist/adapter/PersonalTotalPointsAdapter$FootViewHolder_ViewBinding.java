/*
 * Binds a ranking footer holder's progress bar and text view to views under a source view by their
 * IdRes ids. unbind() nulls the stored target before clearing both fields, so it succeeds once and
 * throws on any later call instead of touching an already released holder.
 */
package com.yh.learningclan.rankinglist.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class PersonalTotalPointsAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private PersonalTotalPointsAdapter.FootViewHolder target;

  public PersonalTotalPointsAdapter$FootViewHolder_ViewBinding(
      PersonalTotalPointsAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalTotalPointsAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
