/*
 * Gathers twenty view id constants under one class, so code in this package can use them without
 * importing the app's R class directly. No name here repeats one in CourseId, which holds a
 * separate set of ids.
 */
package courseres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Id {
    /**
     * Every right-hand name must match an id resource in the app, or this class fails to compile;
     * the value itself comes from R.id and is never written here.
     */
    public static final int iv_graphic_class = R.id.iv_graphic_class;
    public static final int iv_new_course = R.id.iv_new_course;
    public static final int iv_not_unlocked = R.id.iv_not_unlocked;
    public static final int iv_pilist = R.id.iv_pilist;
    public static final int iv_star = R.id.iv_star;
    public static final int iv_teaching_gather_img = R.id.iv_teaching_gather_img;
    public static final int ll_content = R.id.ll_content;
    public static final int pb_load_more = R.id.pb_load_more;
    public static final int rl_course_img = R.id.rl_course_img;
    public static final int tv_course_list_name = R.id.tv_course_list_name;
    public static final int tv_hot = R.id.tv_hot;
    public static final int tv_is_collected = R.id.tv_is_collected;
    public static final int tv_load_more = R.id.tv_load_more;
    public static final int tv_new = R.id.tv_new;
    public static final int tv_no_finish = R.id.tv_no_finish;
    public static final int tv_price = R.id.tv_price;
    public static final int tv_serial_number = R.id.tv_serial_number;
    public static final int tv_teaching_gather_name = R.id.tv_teaching_gather_name;
    public static final int tv_try_to_learn = R.id.tv_try_to_learn;
    public static final int tv_update_time = R.id.tv_update_time;
}
