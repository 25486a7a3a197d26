/*
 * Binds the fragment's three view fields by id when constructed and clears them on unbind; it
 * keeps its target only until that first unbind.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import resources.Ids;

public class AllCourseFragment_ViewBinding implements Unbinder {
  private AllCourseFragment target;

  public AllCourseFragment_ViewBinding(AllCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with the id or the view has another type;
    // the quoted text names the field in that error.
    target.llFragmentClassCourseNoData = Utils.findRequiredViewAsType(source, Ids.ll_fragment_class_course_no_data, "field 'llFragmentClassCourseNoData'", LinearLayout.class);
    target.rvFragmentClassCourse = Utils.findRequiredViewAsType(source, Ids.rv_fragment_class_course, "field 'rvFragmentClassCourse'", RecyclerView.class);
    target.srlFragmentClassCourse = Utils.findRequiredViewAsType(source, Ids.srl_fragment_class_course, "field 'srlFragmentClassCourse'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllCourseFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFragmentClassCourseNoData = null;
    target.rvFragmentClassCourse = null;
    target.srlFragmentClassCourse = null;
  }
}
