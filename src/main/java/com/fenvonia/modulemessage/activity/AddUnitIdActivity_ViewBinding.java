/*
 * Connects AddUnitIdActivity's fields to the views in its layout and routes clicks on the search
 * button, the select-all row and the filter text to the activity's handler methods. The
 * constructor does all lookups and listener wiring at once. unbind undoes it: it clears every
 * bound field and detaches the three click listeners whose views it kept. After unbind the
 * instance cannot be used again.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddUnitIdActivity_ViewBinding implements Unbinder {
  private AddUnitIdActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners after the activity's fields are
   * cleared.
   */
  private View viewTvSearchBtn;

  private View viewTvFilter;

  private View viewLlSelectAllUnit;

  public AddUnitIdActivity_ViewBinding(final AddUnitIdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.tbAddUnitId = Utils.findRequiredViewAsType(source, R.id.tb_add_unit_id, "field 'tbAddUnitId'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    viewTvSearchBtn = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchBtnClicked();
      }
    });
    target.tvSelectAllUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_all_unit, "field 'tvSelectAllUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all_unit, "field 'llSelectAllUnit' and method 'onLlSelectAllUnitClicked'");
    target.llSelectAllUnit = Utils.castView(view, R.id.ll_select_all_unit, "field 'llSelectAllUnit'", LinearLayout.class);
    viewLlSelectAllUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlSelectAllUnitClicked();
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llAddUnitIdNoData = Utils.findRequiredViewAsType(source, R.id.ll_add_unit_id_no_data, "field 'llAddUnitIdNoData'", LinearLayout.class);
    target.flActivityAddUnitIdRight = Utils.findRequiredViewAsType(source, R.id.fl_activity_add_unit_id_right, "field 'flActivityAddUnitIdRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onTvFilterClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFilterClicked();
      }
    });
    target.dlActivityAddUnitId = Utils.findRequiredViewAsType(source, R.id.dl_activity_add_unit_id, "field 'dlActivityAddUnitId'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    AddUnitIdActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddUnitId = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.tvSearchBtn = null;
    target.tvSelectAllUnit = null;
    target.llSelectAllUnit = null;
    target.rvSearch = null;
    target.llAddUnitIdNoData = null;
    target.flActivityAddUnitIdRight = null;
    target.tvFilter = null;
    target.dlActivityAddUnitId = null;

    // Listeners are removed through the stored views, because the activity's own fields are
    // already null at this point.
    viewTvSearchBtn.setOnClickListener(null);
    viewTvSearchBtn = null;
    viewLlSelectAllUnit.setOnClickListener(null);
    viewLlSelectAllUnit = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
  }
}
