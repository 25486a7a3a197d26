/*
 * Connects LawEnforcementMoreFragment to its inflated layout. The constructor finds the three card
 * views by id and casts them to CardView, and it attaches a listener on the supervision card that
 * calls the fragment's click handler. unbind undoes all of this. The binder keeps the target and
 * the listened view until unbind, which may run only once.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LawEnforcementMoreFragment_ViewBinding implements Unbinder {
  private LawEnforcementMoreFragment target;

  private View clickView;

  public LawEnforcementMoreFragment_ViewBinding(LawEnforcementMoreFragment target, View source) {
    this.target = target;

    View view;
    // This lookup is required because both a field and a click method depend on the view, so a
    // missing id throws instead of yielding null.
    view = Utils.findRequiredView(source, IdRes.cvSupervisionManage, "field 'cvSupervisionManage' and method 'onCvSupervisionManageClicked'");
    target.cvSupervisionManage = Utils.castView(view, IdRes.cvSupervisionManage, "field 'cvSupervisionManage'", CardView.class);
    clickView = view;
    // The debouncing listener drops rapid repeat taps, so the activity is not launched twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCvSupervisionManageClicked();
      }
    });
    // These lookups are optional, so if the layout lacks the id the field stays null instead of
    // throwing.
    target.cvDataReport = Utils.findOptionalViewAsType(source, IdRes.cvDataReport, "field 'cvDataReport'", CardView.class);
    target.cvFoodSecurity = Utils.findOptionalViewAsType(source, IdRes.cvFoodSecurity, "field 'cvFoodSecurity'", CardView.class);
  }

  @Override
  public void unbind() {
    LawEnforcementMoreFragment target = this.target;
    // Because target is nulled below, a second unbind reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvSupervisionManage = null;
    target.cvDataReport = null;
    target.cvFoodSecurity = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous DebouncingOnClickListener.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
