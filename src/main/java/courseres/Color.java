package courseres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Color {
    public static final int color_free = R.color.color_free;
    public static final int color_price = R.color.color_price;
}
