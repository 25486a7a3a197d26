/*
 * Binds the four views of the purchased-orders screen to MyPurchasedActivity's fields and clears
 * them again on unbind; no click listeners are installed here.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.layout.IdResources;

public class MyPurchasedActivity_ViewBinding implements Unbinder {
  private MyPurchasedActivity target;

  /**
   * Each lookup is required, so a missing id or a view of another class throws during binding,
   * naming the field.
   */
  public MyPurchasedActivity_ViewBinding(MyPurchasedActivity target, View source) {
    this.target = target;

    target.tbMyPurchased = Utils.findRequiredViewAsType(source, IdResources.tb_my_purchased, "field 'tbMyPurchased'", Toolbar.class);
    target.rvMyPurchased = Utils.findRequiredViewAsType(source, IdResources.rv_my_purchased, "field 'rvMyPurchased'", RecyclerView.class);
    target.llActivityMessageNoData = Utils.findRequiredViewAsType(source, IdResources.ll_activity_message_no_data, "field 'llActivityMessageNoData'", LinearLayout.class);
    target.srlMyPurchased = Utils.findRequiredViewAsType(source, IdResources.srl_my_purchased, "field 'srlMyPurchased'", SwipeRefreshLayout.class);
  }

  /**
   * A second call throws, since the target is cleared before the fields; nulling them lets the
   * view tree be released.
   */
  @Override
  public void unbind() {
    MyPurchasedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyPurchased = null;
    target.rvMyPurchased = null;
    target.llActivityMessageNoData = null;
    target.srlMyPurchased = null;
  }
}
