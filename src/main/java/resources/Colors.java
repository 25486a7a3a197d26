package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Colors {
    public static final int colorAccent = R.color.colorAccent;
    public static final int freePrice = R.color.freePrice;
    public static final int highlightColor = R.color.highlightColor;
    public static final int itemBackground = R.color.itemBackground;
    public static final int paidPrice = R.color.paidPrice;
    public static final int selectedItemBackground = R.color.selectedItemBackground;
    public static final int themeColor = R.color.themeColor;
}
