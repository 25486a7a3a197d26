package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResMenu {
    public static final int menu = R.menu.menu;
}
