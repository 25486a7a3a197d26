/*
 * Connects the views of a RegulatoryEmployedPersonnelFragment layout to that fragment's fields,
 * and sends clicks on three text views to the fragment's handler methods. The constructor looks up
 * each view by id in the given source view. ButterKnife's Utils throws if a required view is
 * missing or has the wrong type. The three clickable views are also kept in this object so unbind
 * can detach their listeners after the fragment fields are nulled. unbind may run once; a second
 * call throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegulatoryEmployedPersonnelFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; null after unbind, which marks the bindings as
   * cleared.
   */
  private RegulatoryEmployedPersonnelFragment target;

  /**
   * Held here rather than read back from the fragment, because unbind nulls the fragment field
   * before it removes this view's listener.
   */
  private View totalAccessView;

  private View businessView;

  private View productionView;

  public RegulatoryEmployedPersonnelFragment_ViewBinding(
      final RegulatoryEmployedPersonnelFragment target, View source) {
    this.target = target;

    View view;
    target.pcAdmiraltyPersonnel = Utils.findRequiredViewAsType(source, IdRes.pc_admiralty_personnel, "field 'pcAdmiraltyPersonnel'", PieChart.class);
    target.tvOneselfExpense = Utils.findRequiredViewAsType(source, IdRes.tv_oneself_expense, "field 'tvOneselfExpense'", TextView.class);
    target.tvPublicExpense = Utils.findRequiredViewAsType(source, IdRes.tv_public_expense, "field 'tvPublicExpense'", TextView.class);
    target.tvNoPermissionNumber = Utils.findRequiredViewAsType(source, IdRes.tv_no_permission_number, "field 'tvNoPermissionNumber'", TextView.class);
    // This view is both a field and a click source, so it is found untyped first, then cast for
    // the field, then kept for unbinding.
    view = Utils.findRequiredView(source, IdRes.tv_total_access, "field 'tvTotalAccess' and method 'onTvTotalAccessClicked'");
    target.tvTotalAccess = Utils.castView(view, IdRes.tv_total_access, "field 'tvTotalAccess'", TextView.class);
    totalAccessView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so the
    // handler does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvTotalAccessClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_business, "field 'tvBusiness' and method 'onTvBusinessClicked'");
    target.tvBusiness = Utils.castView(view, IdRes.tv_business, "field 'tvBusiness'", TextView.class);
    businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvBusinessClicked();
      }
    });
    // The handler name is used exactly as declared on the fragment.
    view = Utils.findRequiredView(source, IdRes.tv_production, "field 'tvProduction' and method 'ontvProductionClicked'");
    target.tvProduction = Utils.castView(view, IdRes.tv_production, "field 'tvProduction'", TextView.class);
    productionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.ontvProductionClicked();
      }
    });
    target.bcPermissions = Utils.findRequiredViewAsType(source, IdRes.bc_permissions, "field 'bcPermissions'", BarChart.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedPersonnelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the guard above.
    this.target = null;

    target.pcAdmiraltyPersonnel = null;
    target.tvOneselfExpense = null;
    target.tvPublicExpense = null;
    target.tvNoPermissionNumber = null;
    target.tvTotalAccess = null;
    target.tvBusiness = null;
    target.tvProduction = null;
    target.bcPermissions = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // the fragment reachable.
    totalAccessView.setOnClickListener(null);
    totalAccessView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    productionView.setOnClickListener(null);
    productionView = null;
  }
}
