/*
 * Maps each of InvoiceInfoActivity's twelve annotated view fields to the view with the matching
 * id, checking its type, and unbind sets all of them back to null. The lookups run in a different
 * order from the field declarations, which does not matter because each one is independent. No
 * click handlers are attached, so unbind has no listeners to detach. An absent id or a wrong view
 * type throws during the activity's bind call, with the field name in the message.
 */
package com.fenvonia.moduleinvoice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.IdRes;

public class InvoiceInfoActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind. Its null state is what marks the bindings
     * as cleared.
     */
    private InvoiceInfoActivity target;

    public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target, View source) {
        this.target = target;

        target.tbInvoiceInfo = Utils.findRequiredViewAsType(source, IdRes.tbInvoiceInfo, "field 'tbInvoiceInfo'", Toolbar.class);
        // findRequiredViewAsType both finds and casts the view, so an id that points at a
        // non-TextView fails here rather than on first use.
        target.tvStatus = Utils.findRequiredViewAsType(source, IdRes.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, IdRes.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, IdRes.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, IdRes.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, IdRes.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTaxpayerId = Utils.findRequiredViewAsType(source, IdRes.tvTaxpayerId, "field 'tvTaxpayerId'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, IdRes.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvShippingType = Utils.findRequiredViewAsType(source, IdRes.tvShippingType, "field 'tvShippingType'", TextView.class);
        target.rvLinkedOrderList = Utils.findRequiredViewAsType(source, IdRes.rvLinkedOrderList, "field 'rvLinkedOrderList'", RecyclerView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, IdRes.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvStatusContent = Utils.findRequiredViewAsType(source, IdRes.tvStatusContent, "field 'tvStatusContent'", TextView.class);
    }


    @Override
    public void unbind() {
        InvoiceInfoActivity invoiceInfoActivity = target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (invoiceInfoActivity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The fields are nulled so the activity no longer keeps the layout's views reachable after
        // unbind.
        invoiceInfoActivity.tbInvoiceInfo = null;
        invoiceInfoActivity.tvStatus = null;
        invoiceInfoActivity.tvCreateTime = null;
        invoiceInfoActivity.tvName = null;
        invoiceInfoActivity.tvPhone = null;
        invoiceInfoActivity.tvTitle = null;
        invoiceInfoActivity.tvTaxpayerId = null;
        invoiceInfoActivity.tvPrice = null;
        invoiceInfoActivity.tvShippingType = null;
        invoiceInfoActivity.rvLinkedOrderList = null;
        invoiceInfoActivity.tvAddress = null;
        invoiceInfoActivity.tvStatusContent = null;
    }
}
