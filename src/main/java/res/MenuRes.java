package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MenuRes {
    public static final int help = R.layout.help;
    public static final int menuConfirm = R.layout.menu_confirm;
    public static final int menu_help = R.layout.menu_help;
    public static final int unitMenu = R.layout.unit_menu;
}
