/*
 * Looks up the footer holder's progress bar and text view by resource id in the row and assigns
 * them to its fields, and unbind later clears those fields; unbind works once per binding.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resource.IdRes;

public class UnitDynamicMemberAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private UnitDynamicMemberAdapter.FootViewHolder target;

  public UnitDynamicMemberAdapter$FootViewHolder_ViewBinding(UnitDynamicMemberAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the view is absent or of another type.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, IdRes.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, IdRes.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitDynamicMemberAdapter.FootViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
