package u4;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Colors {
    public static final int highlight = R.color.highlight;
    public static final int status_bar = R.color.status_bar;
}
