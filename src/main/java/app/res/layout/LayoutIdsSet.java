package app.res.layout;

/**
 * Fixed int id; changing it changes which layout is referenced.
 */
public final class LayoutIdsSet {

    public static final int rootLayout = 2130903041;

}
