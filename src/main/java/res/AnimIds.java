package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class AnimIds {
    public static final int activity_to_left_anim_in = R.anim.activity_to_left_anim_in;
    public static final int activity_to_left_anim_out = R.anim.activity_to_left_anim_out;
    public static final int openEnter = R.anim.open_enter;
    public static final int openExit = R.anim.open_exit;
}
