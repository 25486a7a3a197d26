package com.fenvonia.moduleinvoice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import res.IdRes;

public class InvoiceHeadAdapter$InvoiceHeadViewHolder_ViewBinding implements Unbinder {
  private InvoiceHeadAdapter.InvoiceHeadViewHolder target;

  public InvoiceHeadAdapter$InvoiceHeadViewHolder_ViewBinding(
      InvoiceHeadAdapter.InvoiceHeadViewHolder target, View source) {
    this.target = target;

    // Each @BindView field is set here. Adding one means adding a line here and another in unbind.
    target.tvTitle = m0.c_2.c(source, IdRes.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTaxpayerId = m0.c_2.c(source, IdRes.tvTaxpayerId, "field 'tvTaxpayerId'", TextView.class);
    target.tvSelectedIcon = m0.c_2.c(source, IdRes.tvSelectedIcon, "field 'tvSelectedIcon'", TextView.class);
    target.tvSelected = m0.c_2.c(source, IdRes.tvSelected, "field 'tvSelected'", TextView.class);
    target.llSelected = m0.c_2.c(source, IdRes.llSelected, "field 'llSelected'", LinearLayout.class);
    target.tvUpdate = m0.c_2.c(source, IdRes.tvUpdate, "field 'tvUpdate'", TextView.class);
    target.tvDelete = m0.c_2.c(source, IdRes.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceHeadAdapter.InvoiceHeadViewHolder target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so repeat calls are caught by the guard.
    this.target = null;

    target.tvTitle = null;
    target.tvTaxpayerId = null;
    target.tvSelectedIcon = null;
    target.tvSelected = null;
    target.llSelected = null;
    target.tvUpdate = null;
    target.tvDelete = null;
  }
}
