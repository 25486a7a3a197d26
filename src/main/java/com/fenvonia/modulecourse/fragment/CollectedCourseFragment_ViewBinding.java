/*
 * Connects CollectedCourseFragment's three bound view fields to views in an inflated layout, and
 * later clears them. The constructor finds each view by id in source and casts it to the field's
 * type; it fails if a view is missing or of another type. unbind sets all three fields to null and
 * can run only once.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class CollectedCourseFragment_ViewBinding implements Unbinder {
  private CollectedCourseFragment target;

  public CollectedCourseFragment_ViewBinding(CollectedCourseFragment target, View source) {
    this.target = target;

    target.llFragmentCollectedCourseNoData = Utils.findRequiredViewAsType(source, Ids.ll_fragment_collected_course_no_data, "field 'llFragmentCollectedCourseNoData'", LinearLayout.class);
    target.rvFragmentCollectedCourse = Utils.findRequiredViewAsType(source, Ids.rv_fragment_collected_course, "field 'rvFragmentCollectedCourse'", RecyclerView.class);
    target.srlFragmentCollectedCourse = Utils.findRequiredViewAsType(source, Ids.srl_fragment_collected_course, "field 'srlFragmentCollectedCourse'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectedCourseFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentCollectedCourseNoData = null;
    target.rvFragmentCollectedCourse = null;
    target.srlFragmentCollectedCourse = null;
  }
}
