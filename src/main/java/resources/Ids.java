/*
 * Lists view ids read from R at class load, either in camelCase for a snake_case id (ivContentType
 * for R.id.iv_content_type) or in the id's own spelling. pb_load_more and tv_load_more hold the
 * same values as the matching fields of resources.IdRes and resource.IdRes.
 */
package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Ids {
    public static final int ivContentType = R.id.iv_content_type;
    public static final int ivFileUrl = R.id.iv_file_url;
    public static final int ivTeachingGatherImg = R.id.iv_teaching_gather_img;
    public static final int llContent = R.id.ll_content;
    /**
     * ll_activity_course_in_class_no_data and ll_fragment_class_course_no_data are distinct ids,
     * as are the two srl_ fields below; none of them aliases another.
     */
    public static final int ll_activity_course_in_class_no_data = R.id.ll_activity_course_in_class_no_data;
    public static final int ll_fragment_class_course_no_data = R.id.ll_fragment_class_course_no_data;
    public static final int ll_load_more = R.id.ll_load_more;
    public static final int pb_load_more = R.id.pb_load_more;
    public static final int rlCourseImg = R.id.rl_course_img;
    public static final int rlItemTeachFileScan = R.id.rl_item_teach_file_scan;
    /**
     * rv_fragment_class_course and rv_fragment_course read different ids.
     */
    public static final int rv_fragment_class_course = R.id.rv_fragment_class_course;
    public static final int rv_fragment_course = R.id.rv_fragment_course;
    public static final int srl_activity_course_in_class = R.id.srl_activity_course_in_class;
    public static final int srl_fragment_class_course = R.id.srl_fragment_class_course;
    public static final int tb_activity_course_in_class = R.id.tb_activity_course_in_class;
    public static final int tvHot = R.id.tv_hot;
    /**
     * Equals res.ResId.tv_label_name.
     */
    public static final int tvLabelName = R.id.tv_label_name;
    public static final int tvNew = R.id.tv_new;
    public static final int tvPrice = R.id.tv_price;
    public static final int tvSerialNo = R.id.tv_serial_no;
    /**
     * Equals resources.IdRes.tv_teaching_gather_name.
     */
    public static final int tvTeachingGatherName = R.id.tv_teaching_gather_name;
    public static final int tvUpdateTime = R.id.tv_update_time;
    public static final int tv_load_more = R.id.tv_load_more;
    public static final int vMask = R.id.v_mask;
}
