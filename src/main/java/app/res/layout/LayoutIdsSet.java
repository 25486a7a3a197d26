package app.res.layout;

/**
 * Fixed int id of the gender string array; changing it changes which array is referenced.
 */
public final class LayoutIdsSet {

    public static final int gender = 2130903041;

}
