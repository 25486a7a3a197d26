/*
 * Fills the seven view fields of CourseInClassActivity by looking up each id in the given root
 * view, and clears them again on unbind. The constructor must run before the activity touches any
 * bound field. findRequiredViewAsType fails when an id is missing or the view has the wrong type,
 * and its message names the field.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.Ids;

public class CourseInClassActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private CourseInClassActivity target;

  public CourseInClassActivity_ViewBinding(CourseInClassActivity activity, View view) {
    this.target = activity;
    activity.tbActivityCourseInClass = Utils.findRequiredViewAsType(view, Ids.tb_activity_course_in_class, "field 'tbActivityCourseInClass'", Toolbar.class);
    activity.llActivityCourseInClassNoData = Utils.findRequiredViewAsType(view, Ids.ll_activity_course_in_class_no_data, "field 'llActivityCourseInClassNoData'", LinearLayout.class);
    activity.rvFragmentCourse = Utils.findRequiredViewAsType(view, Ids.rv_fragment_course, "field 'rvFragmentCourse'", RecyclerView.class);
    activity.srlActivityCourseInClass = Utils.findRequiredViewAsType(view, Ids.srl_activity_course_in_class, "field 'srlActivityCourseInClass'", SwipeRefreshLayout.class);
    activity.pbLoadMore = Utils.findRequiredViewAsType(view, Ids.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    activity.tvLoadMore = Utils.findRequiredViewAsType(view, Ids.tv_load_more, "field 'tvLoadMore'", TextView.class);
    activity.llLoadMore = Utils.findRequiredViewAsType(view, Ids.ll_load_more, "field 'llLoadMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseInClassActivity activity = this.target;
    if (activity == null) {
      // A second unbind throws, because the first call already set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing the fields drops the activity's references to its views.
      this.target = null;
      activity.tbActivityCourseInClass = null;
      activity.llActivityCourseInClassNoData = null;
      activity.rvFragmentCourse = null;
      activity.srlActivityCourseInClass = null;
      activity.pbLoadMore = null;
      activity.tvLoadMore = null;
      activity.llLoadMore = null;
    }
  }
}
