package q7;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class DrawableRes {
    public static final int ranking_background = R.drawable.ranking_background;
}
