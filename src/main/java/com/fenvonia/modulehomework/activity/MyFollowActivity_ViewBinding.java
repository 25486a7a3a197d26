/*
 * Looks up the toolbar, RecyclerView and empty-state layout of MyFollowActivity by id in the given
 * root view and assigns them to the activity's fields. unbind clears those fields again.
 * findRequiredViewAsType fails in the constructor if a view is missing or has another type.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
    this.target = target;

    target.tbTitleName = Utils.findRequiredViewAsType(source, ViewIds.tb_title_name, "field 'tbTitleName'", Toolbar.class);
    target.rvMyFollow = Utils.findRequiredViewAsType(source, ViewIds.rv_my_follow, "field 'rvMyFollow'", RecyclerView.class);
    target.llMyFollowNoData = Utils.findRequiredViewAsType(source, ViewIds.ll_my_follow_no_data, "field 'llMyFollowNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFollowActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitleName = null;
    target.rvMyFollow = null;
    target.llMyFollowNoData = null;
  }
}
