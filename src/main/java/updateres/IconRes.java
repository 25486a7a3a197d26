package updateres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IconRes {
    public static final int dialog_icon = R.drawable.dialog_icon;
}
