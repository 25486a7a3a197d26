package jpushresources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ColorResources {
    public static final int linkText = R.color.linkText;
}
