package invoiceres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutRes {
    public static final int fragment_select_invoice = R.layout.fragment_select_invoice;
}
