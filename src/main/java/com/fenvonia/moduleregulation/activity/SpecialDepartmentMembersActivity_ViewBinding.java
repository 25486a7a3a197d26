/*
 * Connects the activity's annotated fields to views found by id under the given root view. Clicks
 * on the search button go through a debouncing listener to onTvSearchBtnClicked. The constructor
 * does every lookup at once, and each lookup fails with the quoted field description if the view
 * is missing or has another type. unbind reverses all of this and throws if called a second time.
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

import resources.ViewIds;

public class SpecialDepartmentMembersActivity_ViewBinding implements Unbinder {
  private SpecialDepartmentMembersActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewSearchBtn;

  public SpecialDepartmentMembersActivity_ViewBinding(final SpecialDepartmentMembersActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbDepartmentMembers = Utils.findRequiredViewAsType(source, ViewIds.tb_department_members, "field 'tbDepartmentMembers'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, ViewIds.ll_hint, "field 'llHint'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, ViewIds.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, ViewIds.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, ViewIds.ll_member, "field 'llMember'", LinearLayout.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, ViewIds.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.tv_search_btn, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(view, ViewIds.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SpecialDepartmentMembersActivity target = this.target;
    // target doubles as the bound flag. It is nulled here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbDepartmentMembers = null;
    target.etSearch = null;
    target.llHint = null;
    target.rvSearch = null;
    target.tvMemberCount = null;
    target.llMember = null;
    target.llDepartmentMembersNoData = null;
    target.tvSearchBtn = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
