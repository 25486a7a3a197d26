package resource;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class StringRes {
    public static final int progressText = R.color.progressText;
    public static final int ringBackground = R.color.ringBackground;
}
