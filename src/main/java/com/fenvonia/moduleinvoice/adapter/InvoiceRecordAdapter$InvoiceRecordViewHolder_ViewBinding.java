/*
 * Looks up the title, price, creation-time and status TextViews of an invoice-record row, stores
 * them on the holder, and clears them again on unbind. All four lookups are required, so a missing
 * ID or a view that is not a TextView makes holder creation throw.
 */
package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

public class InvoiceRecordAdapter$InvoiceRecordViewHolder_ViewBinding implements Unbinder {
  private InvoiceRecordAdapter.InvoiceRecordViewHolder target;

  public InvoiceRecordAdapter$InvoiceRecordViewHolder_ViewBinding(
      InvoiceRecordAdapter.InvoiceRecordViewHolder target, View source) {
    this.target = target;

    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCreateTime = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvStatus = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordAdapter.InvoiceRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCreateTime = null;
    target.tvStatus = null;
  }
}
