/*
 * Connects a CourseListViewHolder to the two text views in its row layout and disconnects them
 * again. ButterKnife.bind in the holder's constructor builds this object, whose constructor fills
 * the fields; unbind reverses that and may run only once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class CourseListAdapter$CourseListViewHolder_ViewBinding implements Unbinder {
  private CourseListAdapter.CourseListViewHolder target;

  @UiThread
  public CourseListAdapter$CourseListViewHolder_ViewBinding(
      CourseListAdapter.CourseListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the source
    // view or the view found is not a TextView.
    target.tvCourseListName = Utils.findRequiredViewAsType(source, Ids.tvCourseListName, "field 'tvCourseListName'", TextView.class);
    target.tvUnfinish = Utils.findRequiredViewAsType(source, Ids.tvUnfinish, "field 'tvUnfinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.CourseListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseListName = null;
    target.tvUnfinish = null;
  }
}
