/*
 * Binds the views of EnforcementActivity into its @BindView fields and routes clicks on the
 * personnel, course, more and admiralty tabs to the activity's four tab handlers through debounced
 * listeners. The constructor looks each view up by id and fails through Utils when one is missing
 * or has the wrong type. unbind() may be called only once after construction; it nulls the
 * activity's view fields and removes each listener it attached.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnforcementActivity_ViewBinding implements Unbinder {
  private EnforcementActivity target;

  /**
   * These four fields keep the clickable views only so unbind can detach their listeners.
   */
  private View personnelView;

  private View courseView;

  private View moreView;

  private View admiraltyView;

  public EnforcementActivity_ViewBinding(final EnforcementActivity target, View source) {
    this.target = target;

    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, IdRes.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = Utils.castView(view, IdRes.tv_personnel, "field 'tvPersonnel'", TextView.class);
    personnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = Utils.castView(view, IdRes.tv_course, "field 'tvCourse'", TextView.class);
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_more, "field 'tvMore' and method 'onTvMoreClicked'");
    target.tvMore = Utils.castView(view, IdRes.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMoreClicked();
      }
    });
    // The container is bound without a listener; it is the target of the activity's fragment
    // transactions.
    target.flEmployed = Utils.findRequiredViewAsType(source, IdRes.fl_employed, "field 'flEmployed'", FrameLayout.class);
    view = Utils.findRequiredView(source, IdRes.tv_admiralty, "field 'tvAdmiralty' and method 'onTvAdmiraltyClicked'");
    target.tvAdmiralty = Utils.castView(view, IdRes.tv_admiralty, "field 'tvAdmiralty'", TextView.class);
    admiraltyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAdmiraltyClicked();
      }
    });
  }

  @Override

  public void unbind() {
    EnforcementActivity target = this.target;
    // A repeated unbind throws here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvCourse = null;
    target.tvMore = null;
    target.flEmployed = null;
    target.tvAdmiralty = null;

    // Removing the listeners drops the anonymous callbacks, which hold the final target reference.
    personnelView.setOnClickListener(null);
    personnelView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    admiraltyView.setOnClickListener(null);
    admiraltyView = null;
  }
}
