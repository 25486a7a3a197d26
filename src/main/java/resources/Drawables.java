package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Drawables {
    public static final int contentTypeOneIcon = R.drawable.content_type_one_icon;
    public static final int contentTypeThreeIcon = R.drawable.content_type_three_icon;
    public static final int imagePlaceholder = R.drawable.image_placeholder;
}
