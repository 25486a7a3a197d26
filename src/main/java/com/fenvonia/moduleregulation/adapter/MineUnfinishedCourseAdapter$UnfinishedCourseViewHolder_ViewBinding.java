/*
 * Finds a MineUnfinishedCourseAdapter.UnfinishedCourseViewHolder's course-name text and nested
 * RecyclerView by id in the row view and stores them in the holder, then nulls them in unbind.
 * Because target is cleared first, a second unbind throws IllegalStateException.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import resources.IdRes;

import butterknife.internal.Utils;

public class MineUnfinishedCourseAdapter$UnfinishedCourseViewHolder_ViewBinding implements Unbinder {
  private MineUnfinishedCourseAdapter.UnfinishedCourseViewHolder target;

  public MineUnfinishedCourseAdapter$UnfinishedCourseViewHolder_ViewBinding(
      MineUnfinishedCourseAdapter.UnfinishedCourseViewHolder target, View source) {
    this.target = target;

    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, IdRes.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    // The nested list found here gets a new adapter and layout manager on every bind of the course
    // row.
    target.rvTeachingVolist = Utils.findRequiredViewAsType(source, IdRes.rv_teaching_volist, "field 'rvTeachingVolist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineUnfinishedCourseAdapter.UnfinishedCourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachingGatherName = null;
    target.rvTeachingVolist = null;
  }
}
