/*
 * Binds the views of the course-series screen into the fields of TypeCourseActivity and routes
 * taps on the subscribe view to onTvSubscribeClicked. The constructor looks up each id in the
 * source view and casts the view. If an id is missing or its view is of another type, it throws an
 * exception naming the field. The subscribe view is kept so its listener can be removed later.
 * unbind clears the six fields and the listener, and a second call throws because the target is
 * already null.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import u4.Ids;

public class TypeCourseActivity_ViewBinding implements Unbinder {
  private TypeCourseActivity target;

  private View tvSubscribeView;

  public TypeCourseActivity_ViewBinding(final TypeCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tbContent = Utils.findRequiredViewAsType(source, Ids.tb_content, "field 'tbContent'", Toolbar.class);
    target.rvTypeCourse = Utils.findRequiredViewAsType(source, Ids.rv_type_course, "field 'rvTypeCourse'", RecyclerView.class);
    target.llTypeCourseNoData = Utils.findRequiredViewAsType(source, Ids.ll_type_course_no_data, "field 'llTypeCourseNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, Ids.tv_subscribe, "field 'tvSubscribe' and method 'onTvSubscribeClicked'");
    target.tvSubscribe = Utils.castView(view, Ids.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    tvSubscribeView = view;
    // The listener is debounced so a fast double tap does not call onTvSubscribeClicked twice; the
    // activity also checks NoDoubleClickUtils.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubscribeClicked();
      }
    });
    target.tvBriefIntroduction = Utils.findRequiredViewAsType(source, Ids.tv_brief_introduction, "field 'tvBriefIntroduction'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, Ids.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbContent = null;
    target.rvTypeCourse = null;
    target.llTypeCourseNoData = null;
    target.tvSubscribe = null;
    target.tvBriefIntroduction = null;
    target.tvTitle = null;

    // Removing the listener makes the view drop its reference to the activity.
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
  }
}
