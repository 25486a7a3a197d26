/*
 * Links PayActivity's fields to views under a root view. The constructor looks up each bound view
 * by id, throwing if it is missing or has the wrong type. It attaches debouncing click listeners
 * to the four clickable views (pay button, Alipay row, agreement text and agreement row), each
 * forwarding to the matching activity method. unbind clears every field and detaches those
 * listeners, and it may run only once.
 */
package com.fenvonia.modulepay.activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.Ids;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks bindings that have already been removed.
   */
  private PayActivity target;

  /**
   * One reference for each view with a listener, kept so unbind can detach the listener after the
   * target fields are nulled.
   */
  private View viewTvPayV2;

  private View viewRlAlipay;

  private View viewTvProtocol;

  private View viewLlProtocol;

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type; the quoted text names the field in that
    // error.
    target.tbPay = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tbPay, "field 'tbPay'", Toolbar.class);
    target.ivProduct = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvClassName = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvProductName = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvPrice = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tvPrice3, "field 'tvPrice3'", TextView.class);
    // Looks the view up once, then casts it, so the same view object both fills the field and
    // receives the listener.
    view = butterknife.internal.Utils.findRequiredView(source, Ids.tvPayV2, "field 'tvPayV2' and method 'onTvPayV2Clicked'");
    target.tvPayV2 = butterknife.internal.Utils.castView(view, Ids.tvPayV2, "field 'tvPayV2'", TextView.class);
    viewTvPayV2 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, which works alongside PayActivity disabling the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPayV2Clicked();
      }
    });
    target.ivAlipay = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.ivAlipay, "field 'ivAlipay'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, Ids.rlAlipay, "field 'rlAlipay' and method 'onRlAlipayClicked'");
    target.rlAlipay = butterknife.internal.Utils.castView(view, Ids.rlAlipay, "field 'rlAlipay'", RelativeLayout.class);
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAlipayClicked();
      }
    });
    target.tvProtocolSelector = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.tvProtocolSelector, "field 'tvProtocolSelector'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, Ids.tvProtocol, "field 'tvProtocol' and method 'onTvProtocolClicked'");
    target.tvProtocol = butterknife.internal.Utils.castView(view, Ids.tvProtocol, "field 'tvProtocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvProtocolClicked();
      }
    });
    // The row, not only the small selector, takes the tap, and forwards to the toggle in the
    // activity.
    view = butterknife.internal.Utils.findRequiredView(source, Ids.llProtocol, "field 'llProtocol' and method 'onLlProtocolClicked'");
    target.llProtocol = butterknife.internal.Utils.castView(view, Ids.llProtocol, "field 'llProtocol'", LinearLayout.class);
    viewLlProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlProtocolClicked();
      }
    });
    // Bound without a listener; PayActivity uses it only as a snackbar anchor.
    target.llPay = butterknife.internal.Utils.findRequiredViewAsType(source, Ids.llPay, "field 'llPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch any bound field, or it will get a
    // NullPointerException.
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

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listener classes.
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
