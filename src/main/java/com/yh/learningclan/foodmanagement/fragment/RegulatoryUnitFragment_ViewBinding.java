/*
 * Connects the views of a RegulatoryUnitFragment layout to that fragment's fields, and sends
 * clicks on the three filter tabs to the fragment's onTvAllClicked, onTvCaterClicked and
 * onTvProduceClicked. The constructor looks up each view by id in the source view. ButterKnife's
 * Utils throws if a required view is missing or has the wrong type. The clickable views are kept
 * here so unbind can remove their listeners after clearing the fragment's fields. The fragment
 * calls unbind from onDestroyView, and a second call throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegulatoryUnitFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The guard in unbind relies on this to detect a repeated call.
   */
  private RegulatoryUnitFragment target;

  /**
   * Kept separately because unbind nulls the fragment field before it detaches this view's
   * listener.
   */
  private View allView;

  private View caterView;

  private View produceView;

  public RegulatoryUnitFragment_ViewBinding(final RegulatoryUnitFragment target, View source) {
    this.target = target;

    View view;
    target.rvAdmiralty = Utils.findRequiredViewAsType(source, IdRes.rv_admiralty, "field 'rvAdmiralty'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, IdRes.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, IdRes.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, IdRes.tv_search, "field 'tvSearch'", TextView.class);
    // Each tab view is both a field and a click source, so it is found untyped, cast for the
    // field, and stored for unbinding.
    view = Utils.findRequiredView(source, IdRes.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    target.tvAll = Utils.castView(view, IdRes.tv_all, "field 'tvAll'", TextView.class);
    allView = view;
    // The debouncing listener drops rapid repeated taps, so one double tap does not start two unit
    // loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvAllClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_cater, "field 'tvCater' and method 'onTvCaterClicked'");
    target.tvCater = Utils.castView(view, IdRes.tv_cater, "field 'tvCater'", TextView.class);
    caterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvCaterClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_produce, "field 'tvProduce' and method 'onTvProduceClicked'");
    target.tvProduce = Utils.castView(view, IdRes.tv_produce, "field 'tvProduce'", TextView.class);
    produceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvProduceClicked();
      }
    });
    target.rvUnit = Utils.findRequiredViewAsType(source, IdRes.rv_unit, "field 'rvUnit'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, IdRes.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegulatoryUnitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind fails at the guard instead of running twice.
    this.target = null;

    target.rvAdmiralty = null;
    target.llDepartmentMembersNoData = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.tvAll = null;
    target.tvCater = null;
    target.tvProduce = null;
    target.rvUnit = null;
    target.llSearch = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable after the view is destroyed.
    allView.setOnClickListener(null);
    allView = null;
    caterView.setOnClickListener(null);
    caterView = null;
    produceView.setOnClickListener(null);
    produceView = null;
  }
}
