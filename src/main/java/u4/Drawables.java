/*
 * Gathers eight drawable ids from the app's R.drawable table under static int fields of the same
 * names, so code in u4 can use them as plain constants; each field equals its R namesake.
 */
package u4;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Drawables {
    public static final int cover_placeholder = R.drawable.cover_placeholder;
    public static final int ic_brightness = R.drawable.ic_brightness;
    public static final int ic_image_default = R.drawable.ic_image_default;
    public static final int ic_pause = R.drawable.ic_pause;
    public static final int ic_play = R.drawable.ic_play;
    public static final int ic_volume = R.drawable.ic_volume;
    public static final int ic_volume_off = R.drawable.ic_volume_off;
    public static final int rectangle_placeholder = R.drawable.rectangle_placeholder;
}
