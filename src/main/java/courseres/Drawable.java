package courseres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Drawable {
    public static final int ic_star_finished = R.drawable.ic_star_finished;
    public static final int ic_star_unfinished = R.drawable.ic_star_unfinished;
    public static final int img_default_course = R.drawable.img_default_course;
    public static final int img_placeholder = R.drawable.img_placeholder;
}
