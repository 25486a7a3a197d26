package resource;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutRes {
    public static final int ITEM_MY_DOWNLOAD_CONTENT = R.layout.item_my_download_content;
    public static final int ITEM_MY_DOWNLOAD_TYPE = R.layout.item_my_download_type;
    public static final int ITEM_RESOURCE = R.layout.item_resource;
    public static final int ITEM_RESOURCE_CLASS = R.layout.item_resource_class;
}
