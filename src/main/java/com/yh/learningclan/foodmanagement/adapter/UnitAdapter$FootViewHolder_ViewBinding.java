/*
 * Binds the load-more footer's progress bar and its text to a FootViewHolder, then releases them.
 * Each view is found by id with Utils.findRequiredViewAsType, which throws naming the field if it
 * is missing or mistyped; unbind nulls both.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class UnitAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.FootViewHolder target;

  public UnitAdapter$FootViewHolder_ViewBinding(UnitAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitAdapter.FootViewHolder target = this.target;
    // Only one unbind is allowed; target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
