/*
 * Binds the change-record fragment's views. The constructor finds each required view by id in the
 * root and stores it on the fragment. It also gives the two tab labels debounced click listeners
 * that call the fragment's tab handlers. The tab views are kept in fields so unbind can detach
 * those listeners. unbind clears all five fragment fields and both listeners, and throws if the
 * bindings were already cleared.
 */
package com.yh.learningclan.foodmanagement.fragment;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class ChangeRecordFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a repeat unbind be detected.
   */
  private ChangeRecordFragment target;

  /**
   * Held so unbind can detach the listener after the fragment field has been nulled.
   */
  private View viewTvPersonnelChange;

  private View viewTvEnterpriseChange;

  public ChangeRecordFragment_ViewBinding(final ChangeRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, IdRes.tv_personnel_change, "field 'tvPersonnelChange' and method 'onTvPersonnelChangeClicked'");
    target.tvPersonnelChange = Utils.castView(view, IdRes.tv_personnel_change, "field 'tvPersonnelChange'", TextView.class);
    viewTvPersonnelChange = view;
    // Debounced, so taps repeated before the main thread handles the first do not start extra
    // loads through the tab handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelChangeClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_enterprise_change, "field 'tvEnterpriseChange' and method 'onTvEnterpriseChangeClicked'");
    target.tvEnterpriseChange = Utils.castView(view, IdRes.tv_enterprise_change, "field 'tvEnterpriseChange'", TextView.class);
    viewTvEnterpriseChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEnterpriseChangeClicked();
      }
    });
    // Views without click handlers are found and type-checked in one call, which fails if the view
    // is missing or is not a RecyclerView.
    target.rvPersonnelChange = Utils.findRequiredViewAsType(source, IdRes.rv_personnel_change, "field 'rvPersonnelChange'", RecyclerView.class);
    target.rvEnterpriseChange = Utils.findRequiredViewAsType(source, IdRes.rv_enterprise_change, "field 'rvEnterpriseChange'", RecyclerView.class);
    target.llUnitDynamicUnitNoData = Utils.findRequiredViewAsType(source, IdRes.ll_unit_dynamic_unit_no_data, "field 'llUnitDynamicUnitNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeRecordFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonnelChange = null;
    target.tvEnterpriseChange = null;
    target.rvPersonnelChange = null;
    target.rvEnterpriseChange = null;
    target.llUnitDynamicUnitNoData = null;

    viewTvPersonnelChange.setOnClickListener(null);
    viewTvPersonnelChange = null;
    viewTvEnterpriseChange.setOnClickListener(null);
    viewTvEnterpriseChange = null;
  }
}
