package messageres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MenuRes {
    public static final int menu_add_admin_id = R.menu.menu_add_admin_id;
}
