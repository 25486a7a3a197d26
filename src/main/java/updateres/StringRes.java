package updateres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class StringRes {
    public static final int latest_version_tip = R.string.latest_version_tip;
}
