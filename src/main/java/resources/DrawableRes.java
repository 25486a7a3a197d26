package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class DrawableRes {
    public static final int ic_student = R.drawable.ic_student;
    public static final int ic_unfinished_student = R.drawable.ic_unfinished_student;
}
