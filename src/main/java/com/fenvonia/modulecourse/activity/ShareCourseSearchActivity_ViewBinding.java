/*
 * Connects ShareCourseSearchActivity's annotated fields to views found by id in the source view,
 * and hooks the cancel label's click to onTvCancelClicked. The constructor does every lookup at
 * once. unbind reverses this by clearing each field and the click listener, so the activity no
 * longer holds any of these views.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import courseres.CourseId;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareCourseSearchActivity_ViewBinding implements Unbinder {
  private ShareCourseSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View tvCancelView;

  public ShareCourseSearchActivity_ViewBinding(ShareCourseSearchActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a view of the wrong type makes the Utils call
    // fail with an error that names the field.
    target.etSearchCourse = Utils.findRequiredViewAsType(source, CourseId.et_search_course, "field 'etSearchCourse'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, CourseId.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, CourseId.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, CourseId.tv_cancel, "field 'tvCancel' and method 'onTvCancelClicked'");
    target.tvCancel = Utils.castView(view, CourseId.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops rapid repeated clicks before it calls onTvCancelClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvCancelClicked();
      }
    });
    target.rvShareCourseSearch = Utils.findRequiredViewAsType(source, CourseId.rv_share_course_search, "field 'rvShareCourseSearch'", RecyclerView.class);
    target.llShareCourseSearchNoData = Utils.findRequiredViewAsType(source, CourseId.ll_share_course_search_no_data, "field 'llShareCourseSearchNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareCourseSearchActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchCourse = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.tvCancel = null;
    target.rvShareCourseSearch = null;
    target.llShareCourseSearchNoData = null;

    // The listener is cleared before the reference is dropped, so the view no longer points back
    // at this binding.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
