package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class StyleIds {
    public static final int DialogTheme = R.style.DialogTheme;
    public static final int dialogTheme = R.style.dialogTheme;
    public static final int dialog_animation = R.style.dialog_animation;
    public static final int dialog_style = R.style.dialog_style;
}
