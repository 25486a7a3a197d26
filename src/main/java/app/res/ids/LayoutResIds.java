/*
 * One fixed int constant, copied by Java into every reader.
 */
package app.res.ids;

public final class LayoutResIds {

    public static final int mainLayout = 2131558401;

}
