/*
 * Connects SearchRegulationActivity's fields to views in the given layout by id and routes four
 * clickable views to the activity's click handlers. Those four views are kept in fields so unbind
 * can remove their listeners. unbind clears every field it set, and can succeed only once per
 * binding.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleregulation.R;

public class SearchRegulationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second call to unbind sees the null and throws.
   */
  private SearchRegulationActivity target;

  private View viewCater;

  private View viewSearchBtn;

  private View viewProduce;

  private View viewAll;

  public SearchRegulationActivity_ViewBinding(final SearchRegulationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception with the given description if the id is missing or the view
    // has the wrong type.
    target.tbRegulation = Utils.findRequiredViewAsType(source, R.id.tb_regulation, "field 'tbRegulation'", Toolbar.class);
    target.acsSearchRegulation = Utils.findRequiredViewAsType(source, R.id.acs_search_regulation, "field 'acsSearchRegulation'", AppCompatSpinner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvUnit'", RecyclerView.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, R.id.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    viewSearchBtn = view;
    // Each clickable view is cast into its field, stored for unbind, and given a debouncing
    // listener that drops rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_produce, "field 'tvProduce' and method 'onTvProduceClicked'");
    target.tvProduce = Utils.castView(view, R.id.tv_produce, "field 'tvProduce'", TextView.class);
    viewProduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvProduceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cater, "field 'tvCater' and method 'onTvCaterClicked'");
    target.tvCater = Utils.castView(view, R.id.tv_cater, "field 'tvCater'", TextView.class);
    viewCater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCaterClicked();
      }
    });
  }

  /**
   * Clears target first, so a repeated call fails immediately. It then nulls the view fields and
   * removes the click listeners, so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    SearchRegulationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRegulation = null;
    target.acsSearchRegulation = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.rvUnit = null;
    target.rvMember = null;
    target.llSearchRegulationNoData = null;
    target.tvSearchBtn = null;
    target.tvAll = null;
    target.tvProduce = null;
    target.tvCater = null;

    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewProduce.setOnClickListener(null);
    viewProduce = null;
    viewCater.setOnClickListener(null);
    viewCater = null;
  }
}
