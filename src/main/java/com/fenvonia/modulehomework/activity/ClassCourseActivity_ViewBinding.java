package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import binding.ViewFinder;
import res.ViewIds;

public class ClassCourseActivity_ViewBinding implements Unbinder {
  private ClassCourseActivity target;

  public ClassCourseActivity_ViewBinding(ClassCourseActivity target, View source) {
    this.target = target;

    target.tbTitleName = ViewFinder.findRequiredViewAsType(source, ViewIds.tbTitleName, "field 'tbTitleName'", Toolbar.class);
    target.rvClassCourse = ViewFinder.findRequiredViewAsType(source, ViewIds.rvClassCourse, "field 'rvClassCourse'", RecyclerView.class);
    target.srlFragmentClassCourse = ViewFinder.findRequiredViewAsType(source, ViewIds.srlFragmentClassCourse, "field 'srlFragmentClassCourse'", SwipeRefreshLayout.class);
    target.llClassCourseNoData = ViewFinder.findRequiredViewAsType(source, ViewIds.llClassCourseNoData, "field 'llClassCourseNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassCourseActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitleName = null;
    target.rvClassCourse = null;
    target.srlFragmentClassCourse = null;
    target.llClassCourseNoData = null;
  }
}
