package loginresources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class SnackBarStyles {
    public static final int error = R.color.error;
}
