/*
 * Collects resource ids from R at class load. Every field except noticeTitleString is a color id,
 * so those belong with color lookups; only noticeTitleString goes with string lookups.
 */
package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class StringRes {
    public static final int colorA = R.color.colorA;
    public static final int colorB = R.color.colorB;
    public static final int colorC = R.color.colorC;
    public static final int colorCenterText = R.color.colorCenterText;
    public static final int colorCoverage = R.color.colorCoverage;
    public static final int colorD = R.color.colorD;
    public static final int colorFirst = R.color.colorFirst;
    public static final int colorHighlight = R.color.colorHighlight;
    public static final int colorSecond = R.color.colorSecond;
    /**
     * noMoreData and no_more_data are two distinct color resources, as are snack_bar and
     * snack_bar_style below, so each pair holds two different ids.
     */
    public static final int noMoreData = R.color.noMoreData;
    public static final int no_more_data = R.color.no_more_data;
    public static final int noticeTitleString = R.string.noticeTitleString;
    public static final int pie_center_text = R.color.pie_center_text;
    public static final int pie_person = R.color.pie_person;
    public static final int pie_unit = R.color.pie_unit;
    public static final int snack_bar = R.color.snack_bar;
    public static final int snack_bar_style = R.color.snack_bar_style;
}
