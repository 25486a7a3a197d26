/*
 * Looks up the fragment's search controls, filter tabs and lists inside the given root view by id,
 * stores each in the fragment's fields, and attaches click handlers for the search button and the
 * three filter tabs. The constructor must run after the fragment's layout is inflated. It keeps
 * the four clickable views itself, so unbind can later detach their listeners, clear every field
 * it set, and drop the fragment reference. Unbinding works once; a second call throws.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import l7.IdRes;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

/**
 * Binds the views of {@link RegulatoryEmployedMoreFragment} and wires its click handlers.
 */
public class RegulatoryEmployedMoreFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private RegulatoryEmployedMoreFragment target;

  /**
   * Kept so unbind can remove this view's click listener after the fragment's own field has been
   * nulled.
   */
  private View searchBtnView;

  private View allBtnView;

  private View caterBtnView;

  private View produceBtnView;

  public RegulatoryEmployedMoreFragment_ViewBinding(RegulatoryEmployedMoreFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.acsSearchRegulation = Utils.findRequiredViewAsType(source, IdRes.acs_search_regulation, "field 'acsSearchRegulation'", AppCompatSpinner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, IdRes.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, IdRes.tv_search, "field 'tvSearch'", TextView.class);
    // Found as a plain View first, because the same instance both fills the field and receives the
    // click listener.
    View view = Utils.findRequiredView(source, IdRes.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, IdRes.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    searchBtnView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchBtnClicked();
      }
    });
    // The variable is reused for each clickable view; its value has already been copied into
    // allBtnView-style fields, so nothing is lost.
    view = Utils.findRequiredView(source, IdRes.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    target.tvAll = Utils.castView(view, IdRes.tv_all, "field 'tvAll'", TextView.class);
    allBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAllClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_cater, "field 'tvCater' and method 'onTvCaterClicked'");
    target.tvCater = Utils.castView(view, IdRes.tv_cater, "field 'tvCater'", TextView.class);
    caterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCaterClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_produce, "field 'tvProduce' and method 'onTvProduceClicked'");
    target.tvProduce = Utils.castView(view, IdRes.tv_produce, "field 'tvProduce'", TextView.class);
    produceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvProduceClicked();
      }
    });
    target.rvUnit = Utils.findRequiredViewAsType(source, IdRes.rv_unit, "field 'rvUnit'", RecyclerView.class);
    target.llSearchRegulationNoData = Utils.findRequiredViewAsType(source, IdRes.ll_search_regulation_no_data, "field 'llSearchRegulationNoData'", LinearLayout.class);
    target.rvMember = Utils.findRequiredViewAsType(source, IdRes.rv_member, "field 'rvMember'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedMoreFragment target = this.target;
    // Nulling the fields before this check would hide a second unbind call, so the check comes
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so any later call fails fast.
    this.target = null;

    target.acsSearchRegulation = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.tvSearchBtn = null;
    target.tvAll = null;
    target.tvCater = null;
    target.tvProduce = null;
    target.rvUnit = null;
    target.llSearchRegulationNoData = null;
    target.rvMember = null;

    // Listeners are removed because each anonymous listener holds the fragment, which would
    // otherwise stay reachable from the view.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    allBtnView.setOnClickListener(null);
    allBtnView = null;
    caterBtnView.setOnClickListener(null);
    caterBtnView = null;
    produceBtnView.setOnClickListener(null);
    produceBtnView = null;
  }
}
