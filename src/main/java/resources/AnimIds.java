package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class AnimIds {
    public static final int package_anim = R.anim.package_anim;
}
