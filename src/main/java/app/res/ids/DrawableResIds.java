/*
 * Four fixed int constants; Java copies each into the code reading it.
 */
package app.res.ids;

public final class DrawableResIds {

    public static final int iconRes = 2131624040;

    public static final int logoRes = 2131624134;

    public static final int bannerRes = 2131624135;

    public static final int placeholderRes = 2131624169;

}
