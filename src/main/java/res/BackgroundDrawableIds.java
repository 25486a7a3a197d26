package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class BackgroundDrawableIds {
    /**
     * Names are mixed: camelCase constants map to snake_case resources, as defaultBackground does
     * to default_background, while snake_case constants repeat the resource name.
     */
    public static final int defaultBackground = R.drawable.default_background;
    public static final int item_background = R.drawable.item_background;
    public static final int normalItemBackground = R.drawable.normal_item_background;
    public static final int normalPictureBackground = R.drawable.normal_picture_background;
    public static final int option_background = R.drawable.option_background;
    public static final int see_picture_background = R.drawable.see_picture_background;
}
