package textutil;

import com.fenvonia.extra.LCApplication;

/** A string resource's text, for code that has no Context at hand. */
public final class StringResUtils {
    private StringResUtils() {
    }

    public static String getString(int resId) {
        return LCApplication.getContext().getString(resId);
    }
}
