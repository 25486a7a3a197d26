/*
 * Connects InvoiceHeadActivity's annotated fields to the views in its layout and routes clicks on
 * the add-header text to onAddInvoiceHeadClicked. unbind reverses both. Each lookup throws if the
 * id is absent or the view has the wrong type, naming the field in the message.
 */
package com.fenvonia.moduleinvoice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class InvoiceHeadActivity_ViewBinding implements Unbinder {

    private InvoiceHeadActivity target;

    /**
     * Kept only so unbind can detach the click listener from this same view.
     */
    private View addInvoiceHeadView;

    public InvoiceHeadActivity_ViewBinding(InvoiceHeadActivity target, View source) {
        this.target = target;

        target.tbInvoiceHead = Utils.findRequiredViewAsType(source, IdRes.tbInvoiceHead, "field 'tbInvoiceHead'", Toolbar.class);
        View view = Utils.findRequiredView(source, IdRes.tvAddInvoiceHead, "field 'tvAddInvoiceHead' and method 'onAddInvoiceHeadClicked'");
        target.tvAddInvoiceHead = Utils.castView(view, IdRes.tvAddInvoiceHead, "field 'tvAddInvoiceHead'", TextView.class);
        addInvoiceHeadView = view;
        // The debouncing listener drops a click that comes too soon after the previous one, so a
        // fast double tap opens AddInvoiceHeadActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddInvoiceHeadClicked();
            }
        });
        target.rvInvoiceHead = Utils.findRequiredViewAsType(source, IdRes.rvInvoiceHead, "field 'rvInvoiceHead'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        InvoiceHeadActivity invoiceHeadActivity = target;
        // A second unbind throws, because the first one already set target to null.
        if (invoiceHeadActivity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        invoiceHeadActivity.tbInvoiceHead = null;
        invoiceHeadActivity.tvAddInvoiceHead = null;
        invoiceHeadActivity.rvInvoiceHead = null;

        // The listener holds the activity passed to the constructor, so it is removed along with
        // the field references.
        addInvoiceHeadView.setOnClickListener(null);
        addInvoiceHeadView = null;
    }
}
