package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResLayout {
    public static final int activity_plantform_course_list = R.layout.activity_plantform_course_list;
    public static final int head_plantform_course_list = R.layout.head_plantform_course_list;
}
