/*
 * Fills the five view fields of a MyPurchasedAdapter.MyPurchasedViewHolder from its row layout by
 * ID. Each lookup fails if the view is missing or of another type. No click listeners are
 * attached. unbind nulls the fields once and throws if it is called again.
 */
package com.fenvonia.modulemine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.res.layout.IdResources;

import butterknife.internal.Utils;

public class MyPurchasedAdapter$MyPurchasedViewHolder_ViewBinding implements Unbinder {
  private MyPurchasedAdapter.MyPurchasedViewHolder target;

  public MyPurchasedAdapter$MyPurchasedViewHolder_ViewBinding(MyPurchasedAdapter.MyPurchasedViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the lookup fails.
    target.tvOrderId = Utils.findRequiredViewAsType(source, IdResources.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, IdResources.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, IdResources.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, IdResources.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, IdResources.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPurchasedAdapter.MyPurchasedViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvOrderId = null;
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvPrice = null;
  }
}
