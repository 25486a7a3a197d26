package resourceres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutRes {
    public static final int fragment_resource_wrap = R.layout.fragment_resource_wrap;
}
