package com.fenvonia.modulepay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.Ids;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View viewTvPayV2;

  private View viewRlAlipay;

  private View viewTvProtocol;

  private View viewLlProtocol;

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tbPay = m0.c_2.c(source, Ids.tbPay, "field 'tbPay'", Toolbar.class);
    target.ivProduct = m0.c_2.c(source, Ids.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvClassName = m0.c_2.c(source, Ids.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvProductName = m0.c_2.c(source, Ids.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvPrice = m0.c_2.c(source, Ids.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = m0.c_2.c(source, Ids.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = m0.c_2.c(source, Ids.tvPrice3, "field 'tvPrice3'", TextView.class);
    view = m0.c_2.b(source, Ids.tvPayV2, "field 'tvPayV2' and method 'onTvPayV2Clicked'");
    target.tvPayV2 = m0.c_2.a(view, Ids.tvPayV2, "field 'tvPayV2'", TextView.class);
    viewTvPayV2 = view;
    view.setOnClickListener(new m0.b_2() {
      @Override
      public void b(View v) {
        target.onTvPayV2Clicked();
      }
    });
    target.ivAlipay = m0.c_2.c(source, Ids.ivAlipay, "field 'ivAlipay'", ImageView.class);
    view = m0.c_2.b(source, Ids.rlAlipay, "field 'rlAlipay' and method 'onRlAlipayClicked'");
    target.rlAlipay = m0.c_2.a(view, Ids.rlAlipay, "field 'rlAlipay'", RelativeLayout.class);
    viewRlAlipay = view;
    view.setOnClickListener(new m0.b_2() {
      @Override
      public void b(View v) {
        target.onRlAlipayClicked();
      }
    });
    target.tvProtocolSelector = m0.c_2.c(source, Ids.tvProtocolSelector, "field 'tvProtocolSelector'", TextView.class);
    view = m0.c_2.b(source, Ids.tvProtocol, "field 'tvProtocol' and method 'onTvProtocolClicked'");
    target.tvProtocol = m0.c_2.a(view, Ids.tvProtocol, "field 'tvProtocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new m0.b_2() {
      @Override
      public void b(View v) {
        target.onTvProtocolClicked();
      }
    });
    view = m0.c_2.b(source, Ids.llProtocol, "field 'llProtocol' and method 'onLlProtocolClicked'");
    target.llProtocol = m0.c_2.a(view, Ids.llProtocol, "field 'llProtocol'", LinearLayout.class);
    viewLlProtocol = view;
    view.setOnClickListener(new m0.b_2() {
      @Override
      public void b(View v) {
        target.onLlProtocolClicked();
      }
    });
    target.llPay = m0.c_2.c(source, Ids.llPay, "field 'llPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPay = null;
    target.ivProduct = null;
    target.tvClassName = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvPayV2 = null;
    target.ivAlipay = null;
    target.rlAlipay = null;
    target.tvProtocolSelector = null;
    target.tvProtocol = null;
    target.llProtocol = null;
    target.llPay = null;

    viewTvPayV2.setOnClickListener(null);
    viewTvPayV2 = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewLlProtocol.setOnClickListener(null);
    viewLlProtocol = null;
  }
}
