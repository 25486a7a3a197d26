package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ImageIds {
    public static final int dialogIcon = R.drawable.dialog_icon;
}
