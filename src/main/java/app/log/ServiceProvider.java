/*
 * Holds one process-wide StringMatcher, a DefaultStringMatcher created at class load, and hands it
 * out from getInstance.
 */
package app.log;

public final class ServiceProvider {


    private static StringMatcher impl = new DefaultStringMatcher();

    public static StringMatcher getInstance() {
        return impl;
    }

}
