/*
 * Binds the search, list and no-data views of EnterpriseUnitActivity into its fields and routes
 * clicks on the search button to onTvSearchBtnClicked through a debounced listener. Every lookup
 * is by id and fails through Utils when the view is missing or has the wrong type. unbind() may
 * run only once after construction; it nulls each bound field and removes the one listener.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnterpriseUnitActivity_ViewBinding implements Unbinder {
  private EnterpriseUnitActivity target;

  /**
   * The only clickable view, kept so unbind can detach its listener.
   */
  private View searchButtonView;

  public EnterpriseUnitActivity_ViewBinding(final EnterpriseUnitActivity target, View source) {
    this.target = target;

    View view;
    target.tbRegulation = Utils.findRequiredViewAsType(source, IdRes.tb_regulation, "field 'tbRegulation'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, IdRes.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, IdRes.tv_search, "field 'tvSearch'", TextView.class);
    // Needed both as a field and as a click target, so the raw view is looked up first and then
    // cast.
    view = Utils.findRequiredView(source, IdRes.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, IdRes.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchBtnClicked();
      }
    });
    target.rvUnit = Utils.findRequiredViewAsType(source, IdRes.rv_unit, "field 'rvUnit'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, IdRes.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
  }

  @Override

  public void unbind() {
    EnterpriseUnitActivity target = this.target;
    // A second unbind throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRegulation = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.tvSearchBtn = null;
    target.rvUnit = null;
    target.llSearchRegulationNoData = null;

    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
