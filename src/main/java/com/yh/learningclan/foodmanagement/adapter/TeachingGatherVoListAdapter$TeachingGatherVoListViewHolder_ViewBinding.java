/*
 * Binds the course name text and the nested lesson RecyclerView of a TeachingGatherVoListAdapter
 * row to the holder, and clears them on unbind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.R;

public class TeachingGatherVoListAdapter$TeachingGatherVoListViewHolder_ViewBinding implements Unbinder {
  private TeachingGatherVoListAdapter.TeachingGatherVoListViewHolder target;

  public TeachingGatherVoListAdapter$TeachingGatherVoListViewHolder_ViewBinding(
      TeachingGatherVoListAdapter.TeachingGatherVoListViewHolder target, View source) {
    this.target = target;

    // Each view is looked up under source and must exist with the given type, or the lookup throws
    // naming the field.
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.rvTeachingVolist = Utils.findRequiredViewAsType(source, R.id.rv_teaching_volist, "field 'rvTeachingVolist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachingGatherVoListAdapter.TeachingGatherVoListViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachingGatherName = null;
    target.rvTeachingVolist = null;
  }
}
