/*
 * Attaches the footer's progress bar and load-more text from the inflated footer view to the
 * footer holder, and detaches them in unbind. Both ids must exist in that view with these types,
 * or the lookup fails.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import x5.IdRes;

public class MemberAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.FootViewHolder target;

  public MemberAdapter$FootViewHolder_ViewBinding(MemberAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberAdapter.FootViewHolder target = this.target;
    // A second call throws, since the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
