package courseres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class CourseColor {
    public static final int main_color = R.color.main_color;
    public static final int unfollowed_text = R.color.unfollowed_text;
}
