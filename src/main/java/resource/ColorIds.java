package resource;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ColorIds {
    public static final int cancelText = R.color.cancelText;
    public static final int snackBarColor = R.color.snackBarColor;
    public static final int submitText = R.color.submitText;
}
