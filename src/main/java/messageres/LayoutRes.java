package messageres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutRes {
    public static final int activity_add_admin_id = R.layout.activity_add_admin_id;
}
