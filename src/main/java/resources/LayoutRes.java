package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutRes {
    public static final int activity_food = R.layout.activity_food;
    public static final int activity_food_safety_officer = R.layout.activity_food_safety_officer;
    public static final int footItem = R.layout.foot_item;
    public static final int listAnnouncementItem = R.layout.list_announcement_item;
    public static final int listUnitAnnouncementItem = R.layout.list_unit_announcement_item;
}
