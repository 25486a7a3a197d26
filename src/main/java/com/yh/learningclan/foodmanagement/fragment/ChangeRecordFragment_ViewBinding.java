package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import m0.c_2;

import res.IdRes;

/**
 * Binds the two tab labels with their click handlers, plus the lists and the no-data view. unbind
 * must clear the same set.
 */
public class ChangeRecordFragment_ViewBinding implements Unbinder {
  private ChangeRecordFragment target;

  private View viewTvPersonnelChange;

  private View viewTvEnterpriseChange;

  public ChangeRecordFragment_ViewBinding(final ChangeRecordFragment target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, IdRes.tv_personnel_change, "field 'tvPersonnelChange' and method 'onTvPersonnelChangeClicked'");
    target.tvPersonnelChange = c_2.a(view, IdRes.tv_personnel_change, "field 'tvPersonnelChange'", TextView.class);
    // Stored so unbind can remove this click listener, which holds target.
    viewTvPersonnelChange = view;
    view.setOnClickListener(new m0.b_2() {
      @Override
      public void b(View v) {
        target.onTvPersonnelChangeClicked();
      }
    });
    view = c_2.b(source, IdRes.tv_enterprise_change, "field 'tvEnterpriseChange' and method 'onTvEnterpriseChangeClicked'");
    target.tvEnterpriseChange = c_2.a(view, IdRes.tv_enterprise_change, "field 'tvEnterpriseChange'", TextView.class);
    viewTvEnterpriseChange = view;
    view.setOnClickListener(new m0.b_2() {
      @Override
      public void b(View v) {
        target.onTvEnterpriseChangeClicked();
      }
    });
    target.rvPersonnelChange = c_2.c(source, IdRes.rv_personnel_change, "field 'rvPersonnelChange'", RecyclerView.class);
    target.rvEnterpriseChange = c_2.c(source, IdRes.rv_enterprise_change, "field 'rvEnterpriseChange'", RecyclerView.class);
    target.llUnitDynamicUnitNoData = c_2.c(source, IdRes.ll_unit_dynamic_unit_no_data, "field 'llUnitDynamicUnitNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeRecordFragment target = this.target;
    // Calling unbind twice throws. The fragment calls it once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonnelChange = null;
    target.tvEnterpriseChange = null;
    target.rvPersonnelChange = null;
    target.rvEnterpriseChange = null;
    target.llUnitDynamicUnitNoData = null;

    // Removing the listeners stops a late click from reaching the fragment after its fields are
    // null.
    viewTvPersonnelChange.setOnClickListener(null);
    viewTvPersonnelChange = null;
    viewTvEnterpriseChange.setOnClickListener(null);
    viewTvEnterpriseChange = null;
  }
}
