package app.res.layout;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResColor {
    public static final int colorError = R.color.colorError;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorStatusBar = R.color.colorStatusBar;
    public static final int color_bind = R.color.color_bind;
    public static final int color_snack_bar = R.color.color_snack_bar;
    public static final int color_unbind = R.color.color_unbind;
}
