/*
 * Finds the footer's progress bar and text view by id in the footer view and stores them in a
 * MemberListAdapter.FootViewHolder, then nulls them in unbind. unbind clears target before the
 * fields, so calling it twice throws IllegalStateException instead of clearing again.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import resources.IdRes;

import butterknife.internal.Utils;

public class MemberListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MemberListAdapter.FootViewHolder target;

  public MemberListAdapter$FootViewHolder_ViewBinding(MemberListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming its field, if the id is absent from the footer layout or has
    // another view class.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
