/*
 * Looks up the two views of the course list header by resource ID, stores them in the holder's
 * fields, and clears those fields again on unbind.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ResId;

public class PlantformCourseListActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null to mark the bindings as cleared.
   */
  private PlantformCourseListActivity.HeadViewHolder target;

  public PlantformCourseListActivity$HeadViewHolder_ViewBinding(
      PlantformCourseListActivity.HeadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another type.
    target.rvCourseList = Utils.findRequiredViewAsType(source, ResId.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
    target.llForeCourseList = Utils.findRequiredViewAsType(source, ResId.ll_fore_course_list, "field 'llForeCourseList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlantformCourseListActivity.HeadViewHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseList = null;
    target.llForeCourseList = null;
  }
}
