/*
 * Binds the unit adapter's footer holder to its progress bar and text view, found by resource id
 * in the row and checked for type, and unbind clears both fields.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resource.IdRes;

public class UnitDynamicUnitAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private UnitDynamicUnitAdapter.FootViewHolder target;

  public UnitDynamicUnitAdapter$FootViewHolder_ViewBinding(UnitDynamicUnitAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the view is absent or of another type.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitDynamicUnitAdapter.FootViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
