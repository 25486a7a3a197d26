/*
 * Binds the lesson view holder's plan name label and clickable row layout by ID, reporting the
 * field name if a view is absent or of another type; unbind clears both and throws if the bindings
 * were already cleared.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import res.ViewIds;

public class UnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding implements Unbinder {
  private UnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target;

  public UnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding(
      UnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target, View source) {
    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, ViewIds.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.llItemTeaching = Utils.findRequiredViewAsType(source, ViewIds.ll_item_teaching, "field 'llItemTeaching'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.tvPlanName = null;
    target.llItemTeaching = null;
  }
}
