/*
 * Finds the seven views of an invoice-heading row inside the row's root view and assigns them to
 * the holder's fields, then nulls the same fields when unbound. The lookups happen in the
 * constructor, so a missing ID or a view of the wrong type fails as soon as the holder is created.
 */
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
    // Also serves as the bound flag: unbind sets it to null and throws if it is called again.
    this.target = target;

    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTaxpayerId = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvTaxpayerId, "field 'tvTaxpayerId'", TextView.class);
    target.tvSelectedIcon = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvSelectedIcon, "field 'tvSelectedIcon'", TextView.class);
    target.tvSelected = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvSelected, "field 'tvSelected'", TextView.class);
    // llSelected is looked up as a LinearLayout, so the layout must use that class, or a subclass
    // of it, for this ID.
    target.llSelected = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.llSelected, "field 'llSelected'", LinearLayout.class);
    target.tvUpdate = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvUpdate, "field 'tvUpdate'", TextView.class);
    target.tvDelete = butterknife.internal.Utils.findRequiredViewAsType(source, IdRes.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceHeadAdapter.InvoiceHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
