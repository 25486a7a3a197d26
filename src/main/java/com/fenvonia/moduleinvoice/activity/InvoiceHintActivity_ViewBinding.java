/*
 * Looks up InvoiceHintActivity's toolbar by id when the activity binds and clears that field on
 * unbind. A missing id or a view of another type throws, with the field name in the message.
 */
package com.fenvonia.moduleinvoice.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.IdRes;

public class InvoiceHintActivity_ViewBinding implements Unbinder {

    private InvoiceHintActivity target;

    public InvoiceHintActivity_ViewBinding(InvoiceHintActivity target, View source) {
        this.target = target;

        target.tbInvoiceHint = Utils.findRequiredViewAsType(source, IdRes.tbInvoiceHint, "field 'tbInvoiceHint'", Toolbar.class);
    }


    @Override
    public void unbind() {
        InvoiceHintActivity invoiceHintActivity = target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (invoiceHintActivity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        invoiceHintActivity.tbInvoiceHint = null;
    }
}
