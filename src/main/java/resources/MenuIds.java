package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MenuIds {
    public static final int menu_integral = R.menu.menu_integral;
}
