package resources;

import com.fenvonia.learningclanmsaq.R;

/**
 * Styleable ids of the homework part's custom views (SlidingUpLayout).
 */
public final class StyleableIds {
    private StyleableIds() {
    }

    public static final int[] slidingUpLayout = R.styleable.SlidingUpLayout;
    public static final int slidingUpLayoutAnchor = R.styleable.SlidingUpLayout_anchor;
}
