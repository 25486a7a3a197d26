/*
 * Connects a LawEnforcementSupervisionActivity to its views. The constructor finds the toolbar,
 * the basic-situation and personnel-management TextViews and the fl_employed FrameLayout, assigns
 * them to the activity, and makes each tab's clicks call onTvBasicSituationClicked or
 * onTvPersonnelManagementClicked. unbind reverses this once: it nulls the activity fields,
 * detaches the listeners and drops the view references.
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

public class LawEnforcementSupervisionActivity_ViewBinding implements Unbinder {
  private LawEnforcementSupervisionActivity target;

  /**
   * Holds the clicked view apart from the activity field so its listener can still be detached
   * after that field is nulled.
   */
  private View basicSituationView;

  private View personnelManagementView;

  public LawEnforcementSupervisionActivity_ViewBinding(final LawEnforcementSupervisionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, IdRes.tl_title, "field 'tlTitle'", Toolbar.class);
    // Throws if the id is missing from source. The description string names the field and handler
    // in that message.
    view = Utils.findRequiredView(source, IdRes.tv_basic_situation, "field 'tvBasicSituation' and method 'onTvBasicSituationClicked'");
    target.tvBasicSituation = Utils.castView(view, IdRes.tv_basic_situation, "field 'tvBasicSituation'", TextView.class);
    basicSituationView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap does not run the
    // tab switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvBasicSituationClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_personnel_management, "field 'tvPersonnelManagement' and method 'onTvPersonnelManagementClicked'");
    target.tvPersonnelManagement = Utils.castView(view, IdRes.tv_personnel_management, "field 'tvPersonnelManagement'", TextView.class);
    personnelManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelManagementClicked();
      }
    });
    target.flEmployed = Utils.findRequiredViewAsType(source, IdRes.fl_employed, "field 'flEmployed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LawEnforcementSupervisionActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvBasicSituation = null;
    target.tvPersonnelManagement = null;
    target.flEmployed = null;

    basicSituationView.setOnClickListener(null);
    basicSituationView = null;
    personnelManagementView.setOnClickListener(null);
    personnelManagementView = null;
  }
}
