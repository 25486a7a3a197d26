/*
 * Finds the star icon, serial number, course name and not-finished views of a CourseHourViewHolder
 * when constructed and sets them on the holder; unbind nulls all four and drops the target.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class CourseHourAdapter$CourseHourViewHolder_ViewBinding implements Unbinder {
  private CourseHourAdapter.CourseHourViewHolder target;

  public CourseHourAdapter$CourseHourViewHolder_ViewBinding(CourseHourAdapter.CourseHourViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks that id, so the item layout must hold all
    // four views.
    target.ivStar = Utils.findRequiredViewAsType(source, ViewIds.ivStar, "field 'ivStar'", ImageView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, ViewIds.tvSerialNumber, "field 'tvSerialNumber'", TextView.class);
    target.tvCourseListName = Utils.findRequiredViewAsType(source, ViewIds.tvCourseListName, "field 'tvCourseListName'", TextView.class);
    target.tvNoFinish = Utils.findRequiredViewAsType(source, ViewIds.tvNoFinish, "field 'tvNoFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseHourAdapter.CourseHourViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStar = null;
    target.tvSerialNumber = null;
    target.tvCourseListName = null;
    target.tvNoFinish = null;
  }
}
