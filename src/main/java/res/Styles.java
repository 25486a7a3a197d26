package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Styles {
    public static final int dialog_theme = R.style.dialog_theme;
}
