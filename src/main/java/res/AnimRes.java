package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class AnimRes {
    public static final int activity_enter = R.anim.activity_enter;
    public static final int activity_exit = R.anim.activity_exit;
    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;
    public static final int hold = R.anim.hold;
    public static final int slide_in_right = R.anim.slide_in_right;
}
