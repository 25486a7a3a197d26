package x5;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutIds {
    public static final int item_food_member = R.layout.item_food_member;
    public static final int item_footer_package_info = R.layout.item_footer_package_info;
    public static final int item_manage = R.layout.item_manage;
    public static final int item_member = R.layout.item_member;
}
