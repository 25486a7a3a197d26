/*
 * Shows a static hint screen. onCreate inflates the layout, binds the toolbar, sets its title and
 * turns on the up arrow. Nothing is loaded and no clicks are handled.
 */
package com.fenvonia.moduleinvoice.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;

import res.IdRes;
import res.LayoutRes;

public class InvoiceHintActivity extends BaseActivity {

    @BindView(IdRes.tbInvoiceHint)
    Toolbar tbInvoiceHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.invoiceHint);

        // Binding must come after setContentView so that tbInvoiceHint can be found in the
        // inflated layout.
        ButterKnife.bind(InvoiceHintActivity.this);

        tbInvoiceHint.setTitle("开票提示");
        setSupportActionBar(tbInvoiceHint);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
