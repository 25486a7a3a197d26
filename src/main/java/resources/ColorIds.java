package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ColorIds {
    public static final int progressColor = R.color.progressColor;
    public static final int statusBar = R.color.statusBar;
}
