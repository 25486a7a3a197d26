package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Layouts {
    public static final int activity_course_in_class = R.layout.activity_course_in_class;
    public static final int fragment_all_course = R.layout.fragment_all_course;
    public static final int itemShareCourseSearch = R.layout.item_share_course_search;
    public static final int itemShareLabelName = R.layout.item_share_label_name;
    public static final int itemTeachFileScan = R.layout.item_teach_file_scan;
}
