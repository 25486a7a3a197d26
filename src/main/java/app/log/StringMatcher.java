/*
 * Contract for comparing two strings, with compare and diff each returning an int result.
 */
package app.log;

public interface StringMatcher {

    int compare(String left, String right);

    int diff(String left, String right);
}
