/*
 * One dimension resource id from R, held as a named int constant.
 */
package res.ids;

public final class SpacingResId {

    public final static int spacingRes = R.dimen.activity_pager_spacing;


}
