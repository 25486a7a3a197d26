package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ColorResIds {
    public static final int colorAccent = R.color.colorAccent;
}
