/*
 * Looks up the nine views of an all-courses row by id in the row's root view and assigns each to
 * the matching field of AllCoursesAdapter.AllCoursesViewHolder. findRequiredViewAsType fails on a
 * missing id or a view of another type, so the layout must contain all nine with these types;
 * ll_content, for instance, must be a RelativeLayout. unbind clears all nine fields and the stored
 * target, and a second unbind throws.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class AllCoursesAdapter$AllCoursesViewHolder_ViewBinding implements Unbinder {
  private AllCoursesAdapter.AllCoursesViewHolder target;

  public AllCoursesAdapter$AllCoursesViewHolder_ViewBinding(AllCoursesAdapter.AllCoursesViewHolder target,
      View source) {
    this.target = target;

    target.ivNewCourse = Utils.findRequiredViewAsType(source, Ids.iv_new_course, "field 'ivNewCourse'", ImageView.class);
    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, Ids.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, Ids.tv_new, "field 'tvNew'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, Ids.tv_hot, "field 'tvHot'", TextView.class);
    target.rlCourseImg = Utils.findRequiredViewAsType(source, Ids.rl_course_img, "field 'rlCourseImg'", RelativeLayout.class);
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, Ids.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, Ids.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, Ids.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    // The ll_content id is cast to RelativeLayout here, matching the llContent field type in the
    // holder.
    target.llContent = Utils.findRequiredViewAsType(source, Ids.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllCoursesAdapter.AllCoursesViewHolder target = this.target;
    // target marks a live binding: checking it first makes a repeated unbind throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewCourse = null;
    target.ivTeachingGatherImg = null;
    target.tvNew = null;
    target.tvHot = null;
    target.rlCourseImg = null;
    target.tvTeachingGatherName = null;
    target.tvPrice = null;
    target.tvUpdateTime = null;
    target.llContent = null;
  }
}
