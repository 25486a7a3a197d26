/*
 * Binds the plan name text of a lesson row into the holder by id and clears it again on unbind.
 * Binding throws if the row lacks that TextView. unbind nulls the stored holder first, so a second
 * call throws IllegalStateException.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class TeachingVoListAdapter$TeachingVoListViewHolder_ViewBinding implements Unbinder {
  private TeachingVoListAdapter.TeachingVoListViewHolder target;

  public TeachingVoListAdapter$TeachingVoListViewHolder_ViewBinding(TeachingVoListAdapter.TeachingVoListViewHolder target,
      View source) {
    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_TV_PLAN_NAME, "field 'tvPlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingVoListAdapter.TeachingVoListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
  }
}
