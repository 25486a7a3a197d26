/*
 * Connects ClassCourseFragment's three bound view fields to views in an inflated layout, and later
 * clears them. The constructor looks each view up by id in source and casts it to the field's
 * type; it fails when a view is missing or of another type. unbind nulls the fields and may run
 * once.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class ClassCourseFragment_ViewBinding implements Unbinder {
  private ClassCourseFragment target;

  public ClassCourseFragment_ViewBinding(ClassCourseFragment target, View source) {
    this.target = target;

    target.llFragmentClassCourseNoData = Utils.findRequiredViewAsType(source, Ids.ll_fragment_class_course_no_data, "field 'llFragmentClassCourseNoData'", LinearLayout.class);
    target.rvFragmentClassCourse = Utils.findRequiredViewAsType(source, Ids.rv_fragment_class_course, "field 'rvFragmentClassCourse'", RecyclerView.class);
    target.srlFragmentClassCourse = Utils.findRequiredViewAsType(source, Ids.srl_fragment_class_course, "field 'srlFragmentClassCourse'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassCourseFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentClassCourseNoData = null;
    target.rvFragmentClassCourse = null;
    target.srlFragmentClassCourse = null;
  }
}
