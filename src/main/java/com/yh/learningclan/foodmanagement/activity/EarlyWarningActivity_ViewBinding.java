/*
 * Binds EarlyWarningActivity's toolbar, grid and no-data view from the given source view, failing
 * if any id is missing, and unbind releases them. There are no click bindings; item taps are
 * handled by a touch listener in the activity.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

/**
 * 预警界面
 */
public class EarlyWarningActivity_ViewBinding implements Unbinder {
  private EarlyWarningActivity target;

  public EarlyWarningActivity_ViewBinding(EarlyWarningActivity target, View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.rvRegulatoryManage = Utils.findRequiredViewAsType(source, R.id.rv_regulatory_manage, "field 'rvRegulatoryManage'", RecyclerView.class);
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, R.id.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EarlyWarningActivity target = this.target;
    // A repeated unbind throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.rvRegulatoryManage = null;
    target.llDepartmentMembersNoData = null;
  }
}
