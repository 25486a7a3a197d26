package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MenuRes {
    public static final int help = R.menu.help;
    public static final int menuConfirm = R.menu.menu_confirm;
    public static final int menu_help = R.menu.menu_help;
    public static final int unitMenu = R.menu.unit_menu;
}
