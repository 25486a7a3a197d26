/*
 * Binds the lesson name text of a TeachingVoListAdapter row to its holder field, and clears it on
 * unbind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.R;

public class TeachingVoListAdapter$TeachingVoListViewHolder_ViewBinding implements Unbinder {
  private TeachingVoListAdapter.TeachingVoListViewHolder target;

  public TeachingVoListAdapter$TeachingVoListViewHolder_ViewBinding(
      TeachingVoListAdapter.TeachingVoListViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or is not a TextView.
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingVoListAdapter.TeachingVoListViewHolder target = this.target;
    // Once cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
  }
}
