/*
 * Lists view ids taken from R at class load. Upper-case fields map to the lower-case id, as
 * IV_CLASS_IMG to R.id.iv_class_img, and camelCase fields map to snake_case ids, as tvCreateTime
 * to R.id.tv_create_time.
 */
package resource;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IdRes {
    public static final int IV_CLASS_IMG = R.id.iv_class_img;
    public static final int IV_MY_DOWNLOAD = R.id.iv_my_download;
    public static final int IV_RESOURCE_IMG = R.id.iv_resource_img;
    public static final int LL_MY_DOWNLOAD = R.id.ll_my_download;
    public static final int TV_CLASS_NAME = R.id.tv_class_name;
    public static final int TV_FILE_SIZE = R.id.tv_file_size;
    public static final int TV_MY_DOWNLOAD_CONTENT = R.id.tv_my_download_content;
    public static final int TV_MY_DOWNLOAD_COUNT = R.id.tv_my_download_count;
    public static final int TV_MY_DOWNLOAD_TYPE = R.id.tv_my_download_type;
    public static final int TV_PEOPLE_NAME = R.id.tv_people_name;
    public static final int TV_RESOURCE_DOWNLOAD = R.id.tv_resource_download;
    public static final int TV_RESOURCE_FILE_NAME = R.id.tv_resource_file_name;
    public static final int TV_SEND_TIME = R.id.tv_send_time;
    /**
     * pbLoadMore and tvLoadMore below read the same R ids as the like-named load-more fields in
     * resources.IdRes and resources.Ids, so their values match across those classes.
     */
    public static final int pbLoadMore = R.id.pb_load_more;
    public static final int tvContent = R.id.tv_content;
    public static final int tvCreateTime = R.id.tv_create_time;
    public static final int tvLoadMore = R.id.tv_load_more;
    public static final int tvName = R.id.tv_name;
    public static final int tvOperator = R.id.tv_operator;
}
