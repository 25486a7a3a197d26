/*
 * Gathers 36 view ids from the app's R.id table under static int fields of the same names, so code
 * in u4 can pass them to findViewById without naming R. Each field is set from its R.id namesake
 * when the class initializes. Nothing here creates, looks up or checks views, and every field is
 * only an alias of an existing id.
 */
package u4;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Ids {
    /**
     * The fields are in alphabetical order. Any id added here must already exist in the app's R.id
     * table, or the class does not compile. Two fields are never needed for one id, since the id
     * is the same value either way.
     */
    public static final int check_box_no_remind = R.id.check_box_no_remind;
    public static final int dl_activity_teach_file = R.id.dl_activity_teach_file;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_drawer_drager = R.id.iv_drawer_drager;
    public static final int ll_course_no_data = R.id.ll_course_no_data;
    public static final int ll_fore_course_list = R.id.ll_fore_course_list;
    public static final int ll_head_bar = R.id.ll_head_bar;
    public static final int ll_type_course_no_data = R.id.ll_type_course_no_data;
    public static final int nsv_course_introduce = R.id.nsv_course_introduce;
    public static final int rl_course = R.id.rl_course;
    public static final int rl_drawer_right = R.id.rl_drawer_right;
    public static final int rl_guide = R.id.rl_guide;
    public static final int rl_label_name = R.id.rl_label_name;
    public static final int rv_course_list = R.id.rv_course_list;
    public static final int rv_release_fore_course_list = R.id.rv_release_fore_course_list;
    public static final int rv_scan = R.id.rv_scan;
    public static final int rv_type_course = R.id.rv_type_course;
    public static final int srl_course_list = R.id.srl_course_list;
    public static final int tb_content = R.id.tb_content;
    public static final int tl_activity_course_list = R.id.tl_activity_course_list;
    public static final int tv_brief_introduction = R.id.tv_brief_introduction;
    public static final int tv_close = R.id.tv_close;
    public static final int tv_course_list_name = R.id.tv_course_list_name;
    public static final int tv_course_name = R.id.tv_course_name;
    public static final int tv_introduce = R.id.tv_introduce;
    public static final int tv_label_name = R.id.tv_label_name;
    public static final int tv_plan_name = R.id.tv_plan_name;
    public static final int tv_subject_name = R.id.tv_subject_name;
    public static final int tv_subscribe = R.id.tv_subscribe;
    public static final int tv_textbook_name = R.id.tv_textbook_name;
    public static final int tv_time = R.id.tv_time;
    public static final int tv_title = R.id.tv_title;
    public static final int vp_teach_file = R.id.vp_teach_file;
    public static final int wv_course = R.id.wv_course;
    public static final int wv_teaching_ref = R.id.wv_teaching_ref;
}
