/*
 * Three drawable resource ids from the generated R class, held as named int constants.
 */
package res.ids;

public final class DrawableResIds {

    public final static int firstResId = R.drawable.circle_hui;

    public final static int secondResId = R.drawable.circle_yellow;

    public final static int thirdResId = R.drawable.circle_share_a;
}
