package courseres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Layout {
    public static final int item_foot_view = R.layout.item_foot_view;
    public static final int item_pi_list = R.layout.item_pi_list;
    public static final int item_plantform_course = R.layout.item_plantform_course;
    public static final int item_share_course = R.layout.item_share_course;
    public static final int item_share_course_hour = R.layout.item_share_course_hour;
}
