/*
 * Constants that copy R.id values used by the resource fragment and the download photo viewer.
 * Each one equals the R id of the same view.
 */
package b6;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IdRes {
    public static final int llFragmentResourceNoData = R.id.ll_fragment_resource_no_data;
    public static final int pbFragmentResource = R.id.pb_fragment_resource;
    public static final int pv = R.id.pv;
    public static final int rvFragmentResourceClass = R.id.rv_fragment_resource_class;
    public static final int rvFragmentResourceResource = R.id.rv_fragment_resource_resource;
    public static final int srlFragmentResource = R.id.srl_fragment_resource;
    public static final int tvFragmentGoBack = R.id.tv_fragment_go_back;
    public static final int vpMyDownloadPhotoView = R.id.vp_my_download_photo_view;
}
