/*
 * Binds the unit list fragment's six views by id from the root view, failing if any is missing or
 * of the wrong type. unbind nulls those fields again so the fragment drops its references to the
 * view tree. No click listeners are set here, and unbind throws if called a second time.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.IdRes;

public class DepartmentUnitFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat unbind is detected and made to throw.
   */
  private DepartmentUnitFragment target;

  public DepartmentUnitFragment_ViewBinding(DepartmentUnitFragment target, View source) {
    this.target = target;

    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, IdRes.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'etSearch'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, IdRes.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, IdRes.tv_search, "field 'tvSearch'", TextView.class);
    target.tvUnitCount = Utils.findRequiredViewAsType(source, IdRes.tv_unit_count, "field 'tvUnitCount'", TextView.class);
    target.rvUnit = Utils.findRequiredViewAsType(source, IdRes.rv_unit, "field 'rvUnit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DepartmentUnitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDepartmentMembersNoData = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.tvUnitCount = null;
    target.rvUnit = null;
  }
}
