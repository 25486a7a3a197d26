/*
 * Finds each @BindView target of ClassCourseListActivity in the given source view by id, checks
 * its class and assigns it to the activity's field; unbind sets them all back to null. Each lookup
 * throws if the id is missing or the view has another class, and the message names the field. Each
 * instance binds one target and can be unbound once.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import res.Ids;

public class ClassCourseListActivity_ViewBinding implements Unbinder {
  private ClassCourseListActivity target;

  /**
   * Every field must resolve, because no binding here is optional; the first one that fails stops
   * the constructor with an exception.
   */
  public ClassCourseListActivity_ViewBinding(ClassCourseListActivity target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, Ids.ivCover, "field 'ivCover'", ImageView.class);
    target.tvCourseListName = Utils.findRequiredViewAsType(source, Ids.tvCourseListName,
        "field 'tvCourseListName'", TextView.class);
    target.tlActivityCourseList = Utils.findRequiredViewAsType(source, Ids.tlActivityCourseList,
        "field 'tlActivityCourseList'", TabLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, Ids.tvCourseName,
        "field 'tvCourseName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, Ids.tvSubjectName,
        "field 'tvSubjectName'", TextView.class);
    target.tvTextbookName = Utils.findRequiredViewAsType(source, Ids.tvTextbookName,
        "field 'tvTextbookName'", TextView.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, Ids.tvLabelName,
        "field 'tvLabelName'", TextView.class);
    target.rlLabelName = Utils.findRequiredViewAsType(source, Ids.rlLabelName,
        "field 'rlLabelName'", RecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, Ids.tvIntroduce,
        "field 'tvIntroduce'", TextView.class);
    target.nsvCourseIntroduce = Utils.findRequiredViewAsType(source, Ids.nsvCourseIntroduce,
        "field 'nsvCourseIntroduce'", NestedScrollView.class);
    target.llCourseNoData = Utils.findRequiredViewAsType(source, Ids.llCourseNoData,
        "field 'llCourseNoData'", LinearLayout.class);
    target.srlCourseList = Utils.findRequiredViewAsType(source, Ids.srlCourseList,
        "field 'srlCourseList'", SwipeRefreshLayout.class);
    target.rlCourse = Utils.findRequiredViewAsType(source, Ids.rlCourse,
        "field 'rlCourse'", RelativeLayout.class);
    target.rvReleaseForeCourseList = Utils.findRequiredViewAsType(source, Ids.rvReleaseForeCourseList,
        "field 'rvReleaseForeCourseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, which is what makes a second
    // unbind throw.
    this.target = null;

    // Every field set in the constructor is reset here, so a new binding needs a matching null
    // line.
    target.ivCover = null;
    target.tvCourseListName = null;
    target.tlActivityCourseList = null;
    target.tvCourseName = null;
    target.tvSubjectName = null;
    target.tvTextbookName = null;
    target.tvLabelName = null;
    target.rlLabelName = null;
    target.tvIntroduce = null;
    target.nsvCourseIntroduce = null;
    target.llCourseNoData = null;
    target.srlCourseList = null;
    target.rlCourse = null;
    target.rvReleaseForeCourseList = null;
  }
}
