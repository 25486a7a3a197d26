package b6;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ColorRes {
    public static final int fileDownloadError = R.color.fileDownloadError;
    public static final int folderDownloadError = R.color.folderDownloadError;
    public static final int refreshIndicator = R.color.refreshIndicator;
}
