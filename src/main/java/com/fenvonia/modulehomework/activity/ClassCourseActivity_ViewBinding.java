/*
 * Looks up the four views ClassCourseActivity uses by id and assigns them to its fields, and
 * unbind sets those fields back to null.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import res.ViewIds;

public class ClassCourseActivity_ViewBinding implements Unbinder {
  private ClassCourseActivity target;

  public ClassCourseActivity_ViewBinding(ClassCourseActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the view is missing or has a different
    // type, so the layout must contain all four ids.
    target.tbTitleName = Utils.findRequiredViewAsType(source, ViewIds.tbTitleName, "field 'tbTitleName'", Toolbar.class);
    target.rvClassCourse = Utils.findRequiredViewAsType(source, ViewIds.rvClassCourse, "field 'rvClassCourse'", RecyclerView.class);
    target.srlFragmentClassCourse = Utils.findRequiredViewAsType(source, ViewIds.srlFragmentClassCourse, "field 'srlFragmentClassCourse'", SwipeRefreshLayout.class);
    target.llClassCourseNoData = Utils.findRequiredViewAsType(source, ViewIds.llClassCourseNoData, "field 'llClassCourseNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassCourseActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitleName = null;
    target.rvClassCourse = null;
    target.srlFragmentClassCourse = null;
    target.llClassCourseNoData = null;
  }
}
