/*
 * Assigns CourseTabFragment's tab bar and list frame from an inflated view and clears them on
 * unbind. Lookups go through findRequiredViewAsType, which fails when an id is absent or has the
 * wrong type. A second unbind throws.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import res.R;

public class CourseTabFragment_ViewBinding implements Unbinder {
  private CourseTabFragment target;

  public CourseTabFragment_ViewBinding(CourseTabFragment target, View source) {
    this.target = target;

    target.tlCourse2 = Utils.findRequiredViewAsType(source, R.id.tl_course2, "field 'tlCourse2'", TabLayout.class);
    target.idCourseListContent = Utils.findRequiredViewAsType(source, R.id.id_course_list_content, "field 'idCourseListContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CourseTabFragment target = this.target;
    // target is nulled on the first call, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCourse2 = null;
    target.idCourseListContent = null;
  }
}
