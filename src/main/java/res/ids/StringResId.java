/*
 * One string resource id from R, held as a named int constant.
 */
package res.ids;

public final class StringResId {

    final static public int titleRes = R.string.unfolded;


}
