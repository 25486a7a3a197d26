/*
 * Finds the cover image view and the name view of a platform course row by id and assigns them to
 * the holder. unbind nulls both fields and the stored holder, so calling it twice throws
 * IllegalStateException.
 */
package com.fenvonia.moduleregulation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class PlantformCourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  private PlantformCourseAdapter.CourseViewHolder target;

  public PlantformCourseAdapter$CourseViewHolder_ViewBinding(PlantformCourseAdapter.CourseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the row layout lacks the id or the
    // view has another type.
    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_IV_TEACHING_GATHER_IMG, "field 'ivTeachingGatherImg'", ImageView.class);
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, ViewIds.REGULATION_TV_TEACHING_GATHER_NAME, "field 'tvTeachingGatherName'", TextView.class);
  }

  @Override
  public void unbind() {
    PlantformCourseAdapter.CourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeachingGatherImg = null;
    target.tvTeachingGatherName = null;
  }
}
