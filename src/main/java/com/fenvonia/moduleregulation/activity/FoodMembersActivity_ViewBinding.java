/*
 * Binds FoodMembersActivity's annotated fields to views found in source and routes clicks on the
 * search button to onTvSearchBtnClicked(). The constructor must run before those fields are used.
 * unbind() nulls the fields and the click listener, and calling it again throws.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class FoodMembersActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private FoodMembersActivity target;

  private View tvSearchBtnView;

  public FoodMembersActivity_ViewBinding(final FoodMembersActivity target, View source) {
    this.target = target;

    View view;
    target.tbDepartmentMembers = Utils.findRequiredViewAsType(source, IdRes.tb_department_members, "field 'tbDepartmentMembers'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, IdRes.ll_hint, "field 'llHint'", LinearLayout.class);
    // One lookup serves both the field and the click method; ButterKnife throws if the view is
    // missing.
    view = Utils.findRequiredView(source, IdRes.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, IdRes.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    tvSearchBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchBtnClicked();
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, IdRes.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, IdRes.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodMembersActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbDepartmentMembers = null;
    target.etSearch = null;
    target.llHint = null;
    target.tvSearchBtn = null;
    target.rvSearch = null;
    target.llDepartmentMembersNoData = null;

    // The listener is cleared on the kept view, since the target's own field has already been
    // nulled.
    tvSearchBtnView.setOnClickListener(null);
    tvSearchBtnView = null;
  }
}
