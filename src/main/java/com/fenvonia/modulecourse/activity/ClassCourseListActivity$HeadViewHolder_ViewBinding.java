/*
 * Looks up the header layout's course list and fore-course container by id and stores them in a
 * HeadViewHolder, then clears them again in unbind; each lookup throws if the view is missing or
 * has a different class.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class ClassCourseListActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private ClassCourseListActivity.HeadViewHolder target;

  public ClassCourseListActivity$HeadViewHolder_ViewBinding(
      ClassCourseListActivity.HeadViewHolder target, View source) {
    this.target = target;

    target.rvCourseList = Utils.findRequiredViewAsType(source, Ids.rvCourseList,
        "field 'rvCourseList'", RecyclerView.class);
    target.llForeCourseList = Utils.findRequiredViewAsType(source, Ids.llForeCourseList,
        "field 'llForeCourseList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassCourseListActivity.HeadViewHolder target = this.target;
    // A second unbind call throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseList = null;
    target.llForeCourseList = null;
  }
}
