package jpushresources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ImageResources {
    public static final int noticePlaceholder = R.drawable.notice_placeholder;
}
