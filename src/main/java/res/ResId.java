/*
 * Collects view ids, each an int taken from R at class load, for looking up views inside an
 * inflated layout. A view id only identifies a view within the hierarchy that is searched, so the
 * same id may appear in several layouts.
 */
package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResId {
    public static final int iv_cover = R.id.iv_cover;
    public static final int ll_course_no_data = R.id.ll_course_no_data;
    public static final int ll_fore_course_list = R.id.ll_fore_course_list;
    public static final int nsv_course_introduce = R.id.nsv_course_introduce;
    public static final int rl_label_name = R.id.rl_label_name;
    public static final int rv_course_list = R.id.rv_course_list;
    public static final int rv_release_fore_course_list = R.id.rv_release_fore_course_list;
    public static final int srl_course_list = R.id.srl_course_list;
    public static final int tl_activity_course_list = R.id.tl_activity_course_list;
    public static final int tv_course_list_name = R.id.tv_course_list_name;
    public static final int tv_course_name = R.id.tv_course_name;
    public static final int tv_introduce = R.id.tv_introduce;
    /**
     * Same value as resources.Ids.tvLabelName, since both read R.id.tv_label_name; either name
     * finds the same view.
     */
    public static final int tv_label_name = R.id.tv_label_name;
    public static final int tv_subject_name = R.id.tv_subject_name;
    public static final int tv_textbook_name = R.id.tv_textbook_name;
    public static final int tv_update_collection = R.id.tv_update_collection;
}
