package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Anims {
    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;
}
