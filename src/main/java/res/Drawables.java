/*
 * Holds drawable ids as int constants read from R when the class loads. Fields that share a
 * resource share a value: placeholder equals resource.DrawableRes.PLACEHOLDER, and
 * imagePlaceholder equals resources.Drawables.imagePlaceholder.
 */
package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Drawables {
    public static final int course_default = R.drawable.course_default;
    public static final int course_placeholder = R.drawable.course_placeholder;
    public static final int default_image = R.drawable.default_image;
    public static final int error = R.drawable.error;
    public static final int imagePlaceholder = R.drawable.image_placeholder;
    public static final int loading = R.drawable.loading;
    public static final int placeholder = R.drawable.placeholder;
    public static final int studied = R.drawable.studied;
}
