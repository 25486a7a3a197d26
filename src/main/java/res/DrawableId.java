package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class DrawableId {
    public static final int LOADING_0001 = R.drawable.loading_0001;
    public static final int TEACHER = R.drawable.teacher;
}
