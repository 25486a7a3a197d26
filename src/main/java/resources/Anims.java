package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Anims {
    public static final int enter_translate_from_bottom = R.anim.enter_translate_from_bottom;
    public static final int exit_animation = R.anim.exit_animation;
}
