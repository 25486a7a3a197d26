/*
 * Binds RegulatoryEmployedActivity's toolbar, fragment container and five tab labels to views in a
 * source view, and makes each label call the activity's matching click handler. Each tab view is
 * found once, cast to TextView for its field and given a debouncing click listener. The raw view
 * is kept in its own field so that unbind can clear the listener from that exact view. unbind
 * nulls every bound field and listener reference and may run only once; a second call throws.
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

public class RegulatoryEmployedActivity_ViewBinding implements Unbinder {
  private RegulatoryEmployedActivity target;

  /**
   * There is one reference for each clickable tab, kept only for unbind. The constructor sets all
   * five.
   */
  private View tvPersonnelView;

  private View tvEnterpriseView;

  private View tvCourseView;

  private View tvEarlyWarningView;

  private View tvMoreView;

  public RegulatoryEmployedActivity_ViewBinding(final RegulatoryEmployedActivity target,
      View source) {
    this.target = target;

    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
    // The lookup and the cast are separate steps because the same view is both a field and a click
    // source. A missing view, or one that is not a TextView, fails here, and the description names
    // both uses.
    view = Utils.findRequiredView(source, IdRes.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = Utils.castView(view, IdRes.tv_personnel, "field 'tvPersonnel'", TextView.class);
    tvPersonnelView = view;
    // Every tab listener goes through Butter Knife's debouncing listener, which drops clicks that
    // arrive before a reset posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPersonnelClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_enterprise, "field 'tvEnterprise' and method 'onTvEnterpriseClicked'");
    target.tvEnterprise = Utils.castView(view, IdRes.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    tvEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEnterpriseClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = Utils.castView(view, IdRes.tv_course, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_early_warning, "field 'tvEarlyWarning' and method 'onTvEarlyWarningClicked'");
    target.tvEarlyWarning = Utils.castView(view, IdRes.tv_early_warning, "field 'tvEarlyWarning'", TextView.class);
    tvEarlyWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEarlyWarningClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_more, "field 'tvMore' and method 'onTvMoreClicked'");
    target.tvMore = Utils.castView(view, IdRes.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMoreClicked();
      }
    });
    // The container is bound only as a field. The activity places fragments into it by id.
    target.flEmployed = Utils.findRequiredViewAsType(source, IdRes.fl_employed, "field 'flEmployed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvEnterprise = null;
    target.tvCourse = null;
    target.tvEarlyWarning = null;
    target.tvMore = null;
    target.flEmployed = null;

    // The listeners are removed through the kept views, because the activity's fields no longer
    // refer to those views after the lines above.
    tvPersonnelView.setOnClickListener(null);
    tvPersonnelView = null;
    tvEnterpriseView.setOnClickListener(null);
    tvEnterpriseView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvEarlyWarningView.setOnClickListener(null);
    tvEarlyWarningView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
