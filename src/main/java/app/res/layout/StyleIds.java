/*
 * A single int literal; readers compile its value in directly.
 */
package app.res.layout;

public final class StyleIds {

    public static final int defaultStyle = 2131820752;

}
