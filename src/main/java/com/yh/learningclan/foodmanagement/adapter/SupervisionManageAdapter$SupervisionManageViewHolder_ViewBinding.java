/*
 * Binds the photo and name views of a SupervisionManageAdapter row to the holder's fields by
 * resource id, and releases them on unbind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.R;

public class SupervisionManageAdapter$SupervisionManageViewHolder_ViewBinding implements Unbinder {
  private SupervisionManageAdapter.SupervisionManageViewHolder target;

  public SupervisionManageAdapter$SupervisionManageViewHolder_ViewBinding(
      SupervisionManageAdapter.SupervisionManageViewHolder target, View source) {
    this.target = target;

    // Looks the views up under source; a missing id or a view of another type throws, naming the
    // field in the message.
    target.ivSupervisionManage = Utils.findRequiredViewAsType(source, R.id.iv_supervision_manage, "field 'ivSupervisionManage'", ImageView.class);
    target.tvSupervisionManageName = Utils.findRequiredViewAsType(source, R.id.tv_supervision_manage_name, "field 'tvSupervisionManageName'", TextView.class);
  }

  @Override
  public void unbind() {
    SupervisionManageAdapter.SupervisionManageViewHolder target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSupervisionManage = null;
    target.tvSupervisionManageName = null;
  }
}
