/*
 * Three drawable resource ids from R, held as named int constants.
 */
package widget.scroll;

public final class ImageResIds {

    public final static int firstResId = R.drawable.banner;
    public final static int secondResId = R.drawable.cigar;
    public final static int thirdResId = R.drawable.learn_bcg_;
}
