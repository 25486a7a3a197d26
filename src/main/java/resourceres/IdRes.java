package resourceres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IdRes {
    public static final int id_resource_content = R.id.id_resource_content;
    public static final int iv_search_resource = R.id.iv_search_resource;
    public static final int tv_title = R.id.tv_title;
}
