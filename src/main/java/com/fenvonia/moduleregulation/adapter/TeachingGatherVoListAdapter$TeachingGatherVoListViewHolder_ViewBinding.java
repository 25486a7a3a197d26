/*
 * Looks up the course name text and the nested lesson list of a course row by id and assigns them
 * to the holder. unbind takes the stored holder and clears it and both fields. A second unbind
 * finds no holder and throws IllegalStateException.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class TeachingGatherVoListAdapter$TeachingGatherVoListViewHolder_ViewBinding implements Unbinder {
  private TeachingGatherVoListAdapter.TeachingGatherVoListViewHolder target;

  public TeachingGatherVoListAdapter$TeachingGatherVoListViewHolder_ViewBinding(TeachingGatherVoListAdapter.TeachingGatherVoListViewHolder target,
      View source) {
    this.target = target;

    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_TV_TEACHING_GATHER_NAME, "field 'tvTeachingGatherName'", TextView.class);
    // The nested list is looked up as a RecyclerView, so binding fails if a view of another type
    // has this id.
    target.rvTeachingVolist = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_RV_TEACHING_VOLIST, "field 'rvTeachingVolist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachingGatherVoListAdapter.TeachingGatherVoListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachingGatherName = null;
    target.rvTeachingVolist = null;
  }
}
