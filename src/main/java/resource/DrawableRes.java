/*
 * Exposes drawable ids under upper-case names, each read from the lower-case resource of the same
 * name, as PDF from R.drawable.pdf. PLACEHOLDER holds the same id as res.Drawables.placeholder.
 */
package resource;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class DrawableRes {
    public static final int AUDIO = R.drawable.audio;
    public static final int DOC = R.drawable.doc;
    public static final int FOLDER = R.drawable.folder;
    public static final int OTHER = R.drawable.other;
    public static final int PDF = R.drawable.pdf;
    public static final int PLACEHOLDER = R.drawable.placeholder;
    public static final int PPT = R.drawable.ppt;
    public static final int TXT = R.drawable.txt;
    public static final int VIDEO = R.drawable.video;
    public static final int XLS = R.drawable.xls;
}
