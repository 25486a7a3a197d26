/*
 * Connects SelectInvoiceFragment's four view fields and two click handlers to a root view, and
 * undoes this in unbind. The constructor looks up each id with Utils.findRequired… calls, which
 * fail if the view is missing or of the wrong type. It wraps clicks in DebouncingOnClickListener.
 * unbind works only once, because it nulls target and then throws on any second call.
 */
package com.fenvonia.moduleinvoice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import invoiceres.IdRes;

public class SelectInvoiceFragment_ViewBinding implements Unbinder {
  private SelectInvoiceFragment target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View tvNextView;
  private View tvSelectAllView;

  public SelectInvoiceFragment_ViewBinding(final SelectInvoiceFragment target, View source) {
    this.target = target;

    View view;
    target.rvSelectInvoice = Utils.findRequiredViewAsType(source, IdRes.rv_select_invoice, "field 'rvSelectInvoice'", RecyclerView.class);
    target.tvInvoicePrice = Utils.findRequiredViewAsType(source, IdRes.tv_invoice_price, "field 'tvInvoicePrice'", TextView.class);
    // One lookup serves both the field and the click handler; the description string names both
    // for the failure message.
    view = Utils.findRequiredView(source, IdRes.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
    target.tvNext = Utils.castView(view, IdRes.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The listener captures target, so it holds the fragment until unbind removes it. Debouncing
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvNextClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_select_all, "field 'tvSelectAll' and method 'onTvSelectAllClicked'");
    target.tvSelectAll = Utils.castView(view, IdRes.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvSelectAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectInvoiceFragment target = this.target;
    // The target field acts as the bound/unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectInvoice = null;
    target.tvInvoicePrice = null;
    target.tvNext = null;
    target.tvSelectAll = null;

    // Clearing the listeners stops the views from keeping the fragment alive through the captured
    // target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
  }
}
