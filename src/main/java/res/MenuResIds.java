package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MenuResIds {
    public static final int menu_create = R.menu.menu_create;
}
