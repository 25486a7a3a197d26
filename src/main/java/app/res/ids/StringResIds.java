/*
 * Two fixed int constants, copied by Java into every reader.
 */
package app.res.ids;

public final class StringResIds {

    public static final int titleRes = 2131099733;

    public static final int messageRes = 2131099785;

}
