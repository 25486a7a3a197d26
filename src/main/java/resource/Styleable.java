/*
 * Exposes the styleable data for AdmiraltyView: an int array of attribute ids, plus each
 * attribute's index in that array. These are used to read values from the TypedArray that
 * obtainStyledAttributes returns.
 */
package resource;

import com.fenvonia.learningclanmsaq.R;

/** The attributes of the food part's AdmiraltyView (res/values/food.xml). */
public final class Styleable {
    /**
     * This is the R array object itself, not a copy, so writing into it changes
     * R.styleable.AdmiraltyView too.
     */
    public static final int[] AdmiraltyView = R.styleable.AdmiraltyView;
    /**
     * Each index comes from R, not from the order of these fields.
     */
    public static final int AdmiraltyView_roundColor = R.styleable.AdmiraltyView_roundColor;
    public static final int AdmiraltyView_roundProgressColor = R.styleable.AdmiraltyView_roundProgressColor;
    public static final int AdmiraltyView_centerColor = R.styleable.AdmiraltyView_centerColor;
    public static final int AdmiraltyView_roundWidth = R.styleable.AdmiraltyView_roundWidth;
    public static final int AdmiraltyView_textColor = R.styleable.AdmiraltyView_textColor;
    public static final int AdmiraltyView_textSize = R.styleable.AdmiraltyView_textSize;
    public static final int AdmiraltyView_max = R.styleable.AdmiraltyView_max;
    public static final int AdmiraltyView_style = R.styleable.AdmiraltyView_style;
    public static final int AdmiraltyView_displayText = R.styleable.AdmiraltyView_displayText;
    public static final int AdmiraltyView_showText = R.styleable.AdmiraltyView_showText;
}
