package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Menus {
    public static final int chat = R.menu.chat;
    public static final int order_complete = R.menu.order_complete;
}
