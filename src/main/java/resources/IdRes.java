/*
 * Lists view ids read from R when the class loads. It mixes camelCase names mapped to snake_case
 * ids, such as tbTitle for R.id.tb_title, with names that match the id directly. Several fields
 * are aliases for one id and hold equal values, so code may use either spelling.
 */
package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IdRes {
    public static final int cv_employed = R.id.cv_employed;
    public static final int cv_food = R.id.cv_food;
    public static final int cv_law_enforcement = R.id.cv_law_enforcement;
    public static final int fl_employed = R.id.fl_employed;
    public static final int iv_administrator = R.id.iv_administrator;
    public static final int iv_individual_icon = R.id.iv_individual_icon;
    public static final int llAvailableIntegral = R.id.ll_available_integral;
    /**
     * pbLoadMore and pb_load_more both read R.id.pb_load_more, so they are equal and find the same
     * view. tvLoadMore and tv_load_more below pair up the same way.
     */
    public static final int pbLoadMore = R.id.pb_load_more;
    public static final int pb_load_more = R.id.pb_load_more;
    public static final int rlAnnoncement = R.id.rl_annoncement;
    public static final int rlDeleteAnnouncement = R.id.rl_delete_announcement;
    public static final int rl_attention_unit_delete = R.id.rl_attention_unit_delete;
    public static final int rl_unfinished = R.id.rl_unfinished;
    public static final int rv_teaching_volist = R.id.rv_teaching_volist;
    public static final int slAnnouncement = R.id.sl_announcement;
    public static final int sl_attention_unit = R.id.sl_attention_unit;
    /**
     * tbTitle (tb_title) and tl_title below are two different ids, not aliases.
     */
    public static final int tbTitle = R.id.tb_title;
    public static final int tl_title = R.id.tl_title;
    /**
     * tvAnnouncementTitle and tvListUnitAnnouncementTitle read separate ids, and so do their
     * content and create-time counterparts, so one cannot stand in for the other.
     */
    public static final int tvAnnouncementContent = R.id.tv_announcement_content;
    public static final int tvAnnouncementCreateTime = R.id.tv_announcement_create_time;
    public static final int tvAnnouncementTitle = R.id.tv_announcement_title;
    public static final int tvAvailableIntegralNumber = R.id.tv_available_integral_number;
    public static final int tvDeleteAnnouncement = R.id.tv_delete_announcement;
    public static final int tvListUnitAnnouncementContent = R.id.tv_list_unit_announcement_content;
    public static final int tvListUnitAnnouncementCreateTime = R.id.tv_list_unit_announcement_create_time;
    public static final int tvListUnitAnnouncementReadStatus = R.id.tv_list_unit_announcement_read_status;
    public static final int tvListUnitAnnouncementTitle = R.id.tv_list_unit_announcement_title;
    public static final int tvLoadMore = R.id.tv_load_more;
    public static final int tv_attention_unit_delete = R.id.tv_attention_unit_delete;
    public static final int tv_course = R.id.tv_course;
    public static final int tv_delete_sys = R.id.tv_delete_sys;
    public static final int tv_employed = R.id.tv_employed;
    public static final int tv_food = R.id.tv_food;
    /**
     * tv_food and tv_food_security_office are distinct ids, as are tv_food and cv_food above.
     */
    public static final int tv_food_security_office = R.id.tv_food_security_office;
    public static final int tv_individual_name = R.id.tv_individual_name;
    public static final int tv_law_enforcement = R.id.tv_law_enforcement;
    public static final int tv_load_more = R.id.tv_load_more;
    public static final int tv_personnel = R.id.tv_personnel;
    public static final int tv_phone = R.id.tv_phone;
    /**
     * Holds the same id as resources.Ids.tvTeachingGatherName.
     */
    public static final int tv_teaching_gather_name = R.id.tv_teaching_gather_name;
    /**
     * tv_unfinished and tv_unfinished_class read distinct ids.
     */
    public static final int tv_unfinished = R.id.tv_unfinished;
    public static final int tv_unfinished_class = R.id.tv_unfinished_class;
}
