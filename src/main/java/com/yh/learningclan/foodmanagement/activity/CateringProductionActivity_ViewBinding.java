/*
 * Binds the views of CateringProductionActivity's layout into the activity's fields and wires four
 * of them to its click handlers. The constructor looks up each required view in the given source
 * view and stores it on the target. For each clickable view it also keeps its own reference, so
 * unbind can later detach the listener. tvMore and the frame container are bound without a
 * listener. unbind may run only once; it clears both the target's fields and the retained click
 * views.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

/**
 * 餐饮制售界面
 */
public class CateringProductionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CateringProductionActivity target;

  /**
   * Held only so unbind can remove the click listener. The same view is also stored on the target,
   * but that field is nulled first.
   */
  private View personnelView;

  private View courseView;

  private View earlyWarningView;

  private View admiraltyView;

  public CateringProductionActivity_ViewBinding(final CateringProductionActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn. It is looked up untyped so the same instance can be
    // cast into the target field, kept for unbind and given the listener.
    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
    personnelView = view;
    // DebouncingOnClickListener forwards a click to doClick but drops clicks that follow too
    // quickly, so a double tap calls onTvPersonnelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_early_warning, "field 'tvEarlyWarning' and method 'onTvEarlyWarningClicked'");
    target.tvEarlyWarning = Utils.castView(view, R.id.tv_early_warning, "field 'tvEarlyWarning'", TextView.class);
    earlyWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEarlyWarningClicked();
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_admiralty, "field 'tvAdmiralty' and method 'onTvAdmiraltyClicked'");
    target.tvAdmiralty = Utils.castView(view, R.id.tv_admiralty, "field 'tvAdmiralty'", TextView.class);
    admiraltyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAdmiraltyClicked();
      }
    });
    target.flCateringProduction = Utils.findRequiredViewAsType(source, R.id.fl_catering_production, "field 'flCateringProduction'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CateringProductionActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvCourse = null;
    target.tvEarlyWarning = null;
    target.tvMore = null;
    target.tvAdmiralty = null;
    target.flCateringProduction = null;

    // The target's fields are already null by this point, so listeners are removed through the
    // view references this binding kept.
    personnelView.setOnClickListener(null);
    personnelView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    earlyWarningView.setOnClickListener(null);
    earlyWarningView = null;
    admiraltyView.setOnClickListener(null);
    admiraltyView = null;
  }
}
