package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResColor {
    public static final int theme_color = R.color.theme_color;
}
