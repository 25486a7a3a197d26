package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Images {
    public static final int defaultCover = R.drawable.default_cover;
}
