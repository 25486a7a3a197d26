package u4;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Layouts {
    public static final int activity_course_list = R.layout.activity_course_list;
    public static final int activity_teaching_ref = R.layout.activity_teaching_ref;
    public static final int activity_type_course = R.layout.activity_type_course;
    public static final int fragment_teach_file = R.layout.fragment_teach_file;
    public static final int head_view_course_list = R.layout.head_view_course_list;
    public static final int teachingRefItem = R.layout.teaching_ref_item;
}
