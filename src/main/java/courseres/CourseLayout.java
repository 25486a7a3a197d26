package courseres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class CourseLayout {
    public static final int activity_share_course_search = R.layout.activity_share_course_search;
    public static final int activity_share_course_see = R.layout.activity_share_course_see;
}
