package resource;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ColorRes {
    public static final int COLOR_SELECTED = R.color.COLOR_SELECTED;
    public static final int COLOR_TEXT = R.color.COLOR_TEXT;
    public static final int COLOR_TEXT_DARK = R.color.COLOR_TEXT_DARK;
    public static final int COLOR_TEXT_LIGHT = R.color.COLOR_TEXT_LIGHT;
}
