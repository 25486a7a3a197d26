/*
 * Binds the ten views of the order-detail screen to OrderDetailActivity's fields and nulls them
 * again on unbind; it holds no listeners, so unbind only releases references.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.layout.IdResources;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Every view is required and typed: a missing id or a mismatched class throws from the
   * ButterKnife helper with a message naming the field, so the layout must keep all ten ids.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.tbPayDetail = Utils.findRequiredViewAsType(source, IdResources.tb_pay_detail, "field 'tbPayDetail'", Toolbar.class);
    target.tvTradeNo = Utils.findRequiredViewAsType(source, IdResources.tv_trade_no, "field 'tvTradeNo'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, IdResources.tv_finish, "field 'tvFinish'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, IdResources.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, IdResources.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, IdResources.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, IdResources.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, IdResources.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, IdResources.tv_price3, "field 'tvPrice3'", TextView.class);
    target.ivPaymentType = Utils.findRequiredViewAsType(source, IdResources.iv_payment_type, "field 'ivPaymentType'", ImageView.class);
  }

  /**
   * Unbind may be called only once; the target is saved and cleared first, so a second call finds
   * null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity without references to its views after it is torn
    // down.
    target.tbPayDetail = null;
    target.tvTradeNo = null;
    target.tvFinish = null;
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvTime = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.ivPaymentType = null;
  }
}
