package q7;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MenuIds {
    public static final int menu = R.menu.menu;
}
