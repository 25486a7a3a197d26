package com.fenvonia.moduleinvoice.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.moduleinvoice.fragment.FillInvoiceFragment;
import com.fenvonia.moduleinvoice.fragment.SelectInvoiceFragment;

/**
 * Request an invoice: first SelectInvoiceFragment (tag "selectInvoiceFragment") picks the orders,
 * then showFillInvoice() puts FillInvoiceFragment over it; the selection fragment stays in the
 * manager, because FillInvoiceFragment reads the total and the order ids from it. Back returns to
 * the selection. FillInvoiceFragment sets result 1 after a successful submit.
 */
public class FillInvoiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_invoice);
        Toolbar toolbar = findViewById(R.id.tb_fill_invoice);
        toolbar.setTitle("申请发票");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fill_invoice, new SelectInvoiceFragment(), "selectInvoiceFragment")
                    .commit();
        }
    }

    public void showFillInvoice() {
        SelectInvoiceFragment select = (SelectInvoiceFragment) getSupportFragmentManager().findFragmentByTag("selectInvoiceFragment");
        getSupportFragmentManager().beginTransaction()
                .hide(select)
                .add(R.id.fl_fill_invoice, new FillInvoiceFragment(), "fillInvoiceFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
