package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class SnackBarType {
    public static final int NORMAL = R.color.NORMAL;
}
