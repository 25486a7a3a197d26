package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResMenu {
    public static final int MENU_ADMIN_DETAIL = R.menu.menu_admin_detail;
    public static final int menu_department_list = R.menu.menu_department_list;
    public static final int menu_regulation = R.menu.menu_regulation;
    public static final int regulation_menu = R.menu.regulation_menu;
}
