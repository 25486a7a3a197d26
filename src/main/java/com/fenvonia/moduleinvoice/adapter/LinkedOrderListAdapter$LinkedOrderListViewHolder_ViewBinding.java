/*
 * Resolves the order ID, order name, pay time and order price TextViews of a linked-order row into
 * the holder's fields, and sets them back to null on unbind. A missing or mistyped view makes the
 * constructor throw, and a second unbind throws IllegalStateException.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

public class LinkedOrderListAdapter$LinkedOrderListViewHolder_ViewBinding implements Unbinder {
  private LinkedOrderListAdapter.LinkedOrderListViewHolder target;

  public LinkedOrderListAdapter$LinkedOrderListViewHolder_ViewBinding(
      LinkedOrderListAdapter.LinkedOrderListViewHolder target, View source) {
    // Kept only until unbind, which nulls it and uses that null to reject later calls.
    this.target = target;

    target.tvOrderId = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderName = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvOrderName, "field 'tvOrderName'", TextView.class);
    target.tvPayTime = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvOrderPrice = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkedOrderListAdapter.LinkedOrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvOrderName = null;
    target.tvPayTime = null;
    target.tvOrderPrice = null;
  }
}
