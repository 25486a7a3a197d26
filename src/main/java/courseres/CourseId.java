/*
 * Gathers eighteen view id constants under one class, so code in this package can use them without
 * importing the app's R class directly. Each value comes from R.id, so no number is fixed here.
 */
package courseres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class CourseId {
    /**
     * Each right-hand name must exist as an id resource in the app, or this class no longer
     * compiles; renaming an id in a layout means renaming it here too.
     */
    public static final int et_search_course = R.id.et_search_course;
    public static final int iv_search_icon = R.id.iv_search_icon;
    public static final int ll_share_course_search_no_data = R.id.ll_share_course_search_no_data;
    public static final int rl_label = R.id.rl_label;
    public static final int rl_pay_now = R.id.rl_pay_now;
    public static final int rv_share_class_hour = R.id.rv_share_class_hour;
    public static final int rv_share_course_search = R.id.rv_share_course_search;
    public static final int rv_share_label = R.id.rv_share_label;
    public static final int tb_content = R.id.tb_content;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_charge_type = R.id.tv_charge_type;
    public static final int tv_class_time = R.id.tv_class_time;
    public static final int tv_course_name = R.id.tv_course_name;
    public static final int tv_gather_desc = R.id.tv_gather_desc;
    public static final int tv_label = R.id.tv_label;
    public static final int tv_pay_now = R.id.tv_pay_now;
    public static final int tv_search = R.id.tv_search;
    public static final int tv_update_collection = R.id.tv_update_collection;
}
