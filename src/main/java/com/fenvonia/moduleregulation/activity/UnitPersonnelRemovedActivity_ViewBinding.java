/*
 * Binds the activity's toolbar, search field, hint, search button, list, empty-state view, refresh
 * layout, search icon and label by id, and routes clicks on the search button to
 * onTvSearchBtnClicked. unbind nulls those fields and removes the button's listener, and it may
 * run only once.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class UnitPersonnelRemovedActivity_ViewBinding implements Unbinder {
  private UnitPersonnelRemovedActivity target;

  /**
   * Only the search button has a click binding, so it is the only view kept for unbind.
   */
  private View viewSearchBtn;

  public UnitPersonnelRemovedActivity_ViewBinding(final UnitPersonnelRemovedActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch fails during binding rather than later.
    target.tbDepartmentMembers = Utils.findRequiredViewAsType(source, IdRes.tb_department_members, "field 'tbDepartmentMembers'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, IdRes.ll_hint, "field 'llHint'", LinearLayout.class);
    // The view is fetched untyped first so one lookup both fills tvSearchBtn through castView and
    // receives the click listener.
    view = Utils.findRequiredView(source, IdRes.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, IdRes.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    viewSearchBtn = view;
    // The debouncing listener drops clicks that come too quickly after another, so a rapid double
    // tap runs one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onTvSearchBtnClicked();
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, IdRes.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, IdRes.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    target.srlPersonnelList = Utils.findRequiredViewAsType(source, IdRes.srl_personnel_list, "field 'srlPersonnelList'", SwipeRefreshLayout.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, IdRes.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, IdRes.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitPersonnelRemovedActivity target = this.target;
    // The null target marks bindings already cleared, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbDepartmentMembers = null;
    target.etSearch = null;
    target.llHint = null;
    target.tvSearchBtn = null;
    target.rvSearch = null;
    target.llDepartmentMembersNoData = null;
    target.srlPersonnelList = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;

    // Removing the listener drops the anonymous class that holds the activity, so the button no
    // longer references it.
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
