/*
 * Connects a SelectInvoiceViewHolder to the views of one inflated list row and later releases
 * them. The constructor looks up each view under the source view by its id, casts it and stores it
 * in the matching holder field, and unbind nulls those fields and the stored target.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

import butterknife.internal.Utils;

public class SelectInvoiceAdapter$SelectInvoiceViewHolder_ViewBinding implements Unbinder {
  private SelectInvoiceAdapter.SelectInvoiceViewHolder target;

  /**
   * source must be the row root that contains all five ids; a missing view or one of the wrong
   * type makes the lookup throw.
   */
  public SelectInvoiceAdapter$SelectInvoiceViewHolder_ViewBinding(
      SelectInvoiceAdapter.SelectInvoiceViewHolder target, View source) {
    this.target = target;

    target.llItemOrderSelectByInvoice = Utils.findRequiredViewAsType(
        source, IdRes.llItemOrderSelectByInvoice, "field 'llItemOrderSelectByInvoice'", LinearLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, IdRes.tvSelected, "field 'tvSelected'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, IdRes.tvOrderName, "field 'tvOrderName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, IdRes.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, IdRes.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectInvoiceAdapter.SelectInvoiceViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemOrderSelectByInvoice = null;
    target.tvSelected = null;
    target.tvOrderName = null;
    target.tvPayTime = null;
    target.tvOrderPrice = null;
  }
}
