package b6;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutRes {
    public static final int dialogMyDownloadPhotoView = R.layout.dialog_my_download_photo_view;
    public static final int dialogPhotoView = R.layout.dialog_photo_view;
    public static final int fragmentResource = R.layout.fragment_resource;
    public static final int itemPhotoView = R.layout.item_photo_view;
}
