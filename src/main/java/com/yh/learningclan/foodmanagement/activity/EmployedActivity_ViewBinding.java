/*
 * Binds the views of EmployedActivity's layout into that activity's fields and wires five
 * debounced click listeners to the activity's tab and admiralty handlers. The constructor finds
 * each view by id, failing through Utils when a required view is absent or has the wrong type, and
 * keeps every clickable view in its own field. unbind() may run only once after construction: it
 * nulls the activity's view fields and detaches each stored listener, so the views stop holding
 * the activity through those callbacks.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmployedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private EmployedActivity target;

  /**
   * Each of these five fields holds a view that got a click listener, kept only so unbind can
   * remove that listener later.
   */
  private View personnelView;

  private View enterpriseView;

  private View courseView;

  private View moreView;

  private View admiraltyView;

  public EmployedActivity_ViewBinding(final EmployedActivity target, View source) {
    this.target = target;

    View view;
    // Bound without a click handler, like tvAdmiralty and flEmployed further down.
    target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
    // The raw view is looked up first and cast afterwards because it is needed twice: for the
    // activity field and for the listener field.
    view = Utils.findRequiredView(source, IdRes.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = Utils.castView(view, IdRes.tv_personnel, "field 'tvPersonnel'", TextView.class);
    personnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_enterprise, "field 'tvEnterprise' and method 'onTvEnterpriseClicked'");
    target.tvEnterprise = Utils.castView(view, IdRes.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    enterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEnterpriseClicked();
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
    // tvAdmiralty is bound as a plain field; the admiralty click goes to the surrounding
    // rlAdmiralty layout instead.
    target.tvAdmiralty = Utils.findRequiredViewAsType(source, IdRes.tv_admiralty, "field 'tvAdmiralty'", TextView.class);
    view = Utils.findRequiredView(source, IdRes.rl_admiralty, "field 'rlAdmiralty' and method 'onRlAdmiraltyClicked'");
    target.rlAdmiralty = Utils.castView(view, IdRes.rl_admiralty, "field 'rlAdmiralty'", RelativeLayout.class);
    admiraltyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAdmiraltyClicked();
      }
    });
    target.flEmployed = Utils.findRequiredViewAsType(source, IdRes.fl_employed, "field 'flEmployed'", FrameLayout.class);
  }

  @Override

  public void unbind() {
    EmployedActivity target = this.target;
    // A second unbind throws here before touching any field, so nothing is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvEnterprise = null;
    target.tvCourse = null;
    target.tvMore = null;
    target.tvAdmiralty = null;
    target.rlAdmiralty = null;
    target.flEmployed = null;

    // Removing the listeners relies on the view fields set by the constructor still being non-null
    // at this point.
    personnelView.setOnClickListener(null);
    personnelView = null;
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    admiraltyView.setOnClickListener(null);
    admiraltyView = null;
  }
}
