package invoiceres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IdRes {
    public static final int rv_select_invoice = R.id.rv_select_invoice;
    public static final int tv_invoice_price = R.id.tv_invoice_price;
    public static final int tv_next = R.id.tv_next;
    public static final int tv_select_all = R.id.tv_select_all;
}
