package x5;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class DrawableRes {
    public static final int ic_admin_default = R.drawable.ic_admin_default;
    public static final int ic_food_admin_default = R.drawable.ic_food_admin_default;
    public static final int ic_member_default = R.drawable.ic_member_default;
    public static final int ic_unfinished_member_default = R.drawable.ic_unfinished_member_default;
}
