/*
 * Binds the unit list footer holder: the constructor pulls a progress bar and a text view out of
 * the footer view by id, and unbind releases both, throwing if the bindings were already cleared.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class UnitAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.FootViewHolder target;

  public UnitAdapter$FootViewHolder_ViewBinding(UnitAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or bound to another view type.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);;
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tvLoadMore, "field 'tvLoadMore'", TextView.class);;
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
