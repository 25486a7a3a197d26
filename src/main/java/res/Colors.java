/*
 * Each constant has exactly the name of the R.color field it copies, so a search for a resource
 * name finds its constant here.
 */
package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Colors {
    /**
     * These are resource ids, not color values; resolve them through a Context before drawing, or
     * a view is painted with the id number instead of the color.
     */
    public static final int category_a = R.color.category_a;
    public static final int category_b = R.color.category_b;
    public static final int category_c = R.color.category_c;
    public static final int category_d = R.color.category_d;
    /**
     * colorAccent here and in ColorResIds read the same R.color.colorAccent, so both name one
     * color.
     */
    public static final int colorAccent = R.color.colorAccent;
    /**
     * The color_ names are used as they stand; they are ids like every other constant here.
     */
    public static final int color_FF22A9F0 = R.color.color_FF22A9F0;
    public static final int color_FF42D3A2 = R.color.color_FF42D3A2;
    public static final int color_FF444444 = R.color.color_FF444444;
    public static final int color_FF5C70A4 = R.color.color_FF5C70A4;
    public static final int color_FF9E9D9D = R.color.color_FF9E9D9D;
    public static final int color_FFFF5D16 = R.color.color_FFFF5D16;
    public static final int free_text = R.color.free_text;
    public static final int highlight = R.color.highlight;
    public static final int lessonIndex = R.color.lessonIndex;
    public static final int notice_highlight = R.color.notice_highlight;
    public static final int optionHighlight = R.color.optionHighlight;
    public static final int pie_second_slice = R.color.pie_second_slice;
    public static final int price_text = R.color.price_text;
    public static final int privilege_total = R.color.privilege_total;
    public static final int self_paid = R.color.self_paid;
    /**
     * snackBar and snack_bar are two separate color resources; picking the wrong one still
     * compiles but shows the other color.
     */
    public static final int snackBar = R.color.snackBar;
    public static final int snack_bar = R.color.snack_bar;
    public static final int started_learning = R.color.started_learning;
    public static final int tab_text_normal = R.color.tab_text_normal;
    public static final int tab_text_selected = R.color.tab_text_selected;
    public static final int text_normal = R.color.text_normal;
    public static final int text_selected = R.color.text_selected;
}
