/*
 * Looks up the image and two text views of a CollectedCourseAdapter.CourseViewHolder by id when
 * constructed, and nulls them on unbind. A missing or wrongly typed view makes the constructor
 * throw. unbind clears the target first, so a second call throws instead of clearing twice.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class CollectedCourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  private CollectedCourseAdapter.CourseViewHolder target;

  public CollectedCourseAdapter$CourseViewHolder_ViewBinding(
      CollectedCourseAdapter.CourseViewHolder target, View source) {
    this.target = target;

    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, Ids.ivTeachingGatherImg, "field 'ivTeachingGatherImg'", ImageView.class);
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, Ids.tvTeachingGatherName, "field 'tvTeachingGatherName'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, Ids.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectedCourseAdapter.CourseViewHolder target = this.target;
    // Dropping the target before nulling the fields marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeachingGatherImg = null;
    target.tvTeachingGatherName = null;
    target.tvUpdateTime = null;
  }
}
