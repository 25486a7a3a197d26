/*
 * Binds the plan name text and the clickable row layout of an UnfinishedTeachingViewHolder, then
 * releases them. Each view is looked up by id with Utils.findRequiredViewAsType, which throws with
 * a message naming the field if it is missing or of another type; unbind nulls both fields.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class UnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding implements Unbinder {
  private UnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target;

  public UnfinishedTeachingAdapter$UnfinishedTeachingViewHolder_ViewBinding(
      UnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target, View source) {
    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, IdRes.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.llItemTeachingVolist = Utils.findRequiredViewAsType(source, IdRes.ll_item_teaching_volist, "field 'llItemTeachingVolist'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnfinishedTeachingAdapter.UnfinishedTeachingViewHolder target = this.target;
    // Allowed once only: target is cleared on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
    target.llItemTeachingVolist = null;
  }
}
