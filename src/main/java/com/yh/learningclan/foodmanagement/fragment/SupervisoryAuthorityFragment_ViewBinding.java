/*
 * Connects SupervisoryAuthorityFragment's count text, member list and empty-state layout to views
 * in the inflated layout, and clears them again on unbind. Each lookup fails with the quoted field
 * description when the id is missing or the view has the wrong type. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import foodmanagement.R;

public class SupervisoryAuthorityFragment_ViewBinding implements Unbinder {
  private SupervisoryAuthorityFragment target;

  public SupervisoryAuthorityFragment_ViewBinding(SupervisoryAuthorityFragment target,
      View source) {
    this.target = target;

    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupervisoryAuthorityFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvAllNumber = null;
    target.rvPersonnel = null;
    target.llDepartmentMembersNoData = null;
  }
}
