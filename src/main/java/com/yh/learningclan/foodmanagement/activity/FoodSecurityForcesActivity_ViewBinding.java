/*
 * Connects a FoodSecurityForcesActivity to its layout views. The constructor finds the toolbar,
 * the two tab TextViews and the FrameLayout by id under source, stores them in the activity's
 * fields, and gives each tab a click listener that calls the matching activity handler. unbind may
 * run only once after construction: it nulls those fields and removes both listeners.
 */
package com.yh.learningclan.foodmanagement.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class FoodSecurityForcesActivity_ViewBinding implements Unbinder {
  private FoodSecurityForcesActivity target;

  /**
   * Kept only so unbind can remove the listener from this same view, because the activity's own
   * field is nulled first.
   */
  private View basicSituationView;

  private View personnelView;

  public FoodSecurityForcesActivity_ViewBinding(final FoodSecurityForcesActivity target,
      View source) {
    this.target = target;

    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
    // findRequiredView throws if the id is missing, and the text passed here names the field and
    // method in that error.
    view = Utils.findRequiredView(source, IdRes.tv_basic_situation, "field 'tvBasicSituation' and method 'onTvBasicSituationClicked'");
    target.tvBasicSituation = Utils.castView(view, IdRes.tv_basic_situation, "field 'tvBasicSituation'", TextView.class);
    basicSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvBasicSituationClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = Utils.castView(view, IdRes.tv_personnel, "field 'tvPersonnel'", TextView.class);
    personnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelClicked();
      }
    });
    target.flEmployed = Utils.findRequiredViewAsType(source, IdRes.fl_employed, "field 'flEmployed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FoodSecurityForcesActivity target = this.target;
    // A second call finds target already null and throws, so released views are never touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvBasicSituation = null;
    target.tvPersonnel = null;
    target.flEmployed = null;

    basicSituationView.setOnClickListener(null);
    basicSituationView = null;
    personnelView.setOnClickListener(null);
    personnelView = null;
  }
}
