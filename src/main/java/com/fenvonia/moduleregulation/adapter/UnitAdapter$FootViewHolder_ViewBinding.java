/*
 * Binds a UnitAdapter FootViewHolder. The constructor finds the footer's progress bar and text
 * view by id, checks their types and stores them. unbind releases them and throws if the bindings
 * were already cleared.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

public class UnitAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.FootViewHolder target;

  public UnitAdapter$FootViewHolder_ViewBinding(UnitAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
