/*
 * Gathers layout ids, each an int read from R when the class loads, to hand to code that inflates
 * or sets a layout. camelCase fields map to the snake_case resource, so activityChat is
 * R.layout.activity_chat. snake_case fields keep the resource's own name.
 */
package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Layouts {
    public static final int activityChat = R.layout.activity_chat;
    public static final int activityClassCourseList = R.layout.activity_class_course_list;
    public static final int activity_all_course = R.layout.activity_all_course;
    public static final int classCourseItem = R.layout.class_course_item;
    public static final int classCourseListHeader = R.layout.class_course_list_header;
    public static final int collectedCourseItem = R.layout.collected_course_item;
    public static final int courseItem = R.layout.course_item;
    public static final int dialogShield = R.layout.dialog_shield;
    public static final int dialog_back_hint = R.layout.dialog_back_hint;
    public static final int dialog_complete = R.layout.dialog_complete;
    public static final int dialog_graphic_back_hint = R.layout.dialog_graphic_back_hint;
    public static final int dialog_identity_authentication = R.layout.dialog_identity_authentication;
    public static final int dialog_learning_tip = R.layout.dialog_learning_tip;
    public static final int dialog_note = R.layout.dialog_note;
    /**
     * footItem (foot_item) and item_foot below are two separate resources with different ids.
     * item_foot equals resource.LayoutIds.itemFoot, and footItem equals
     * resources.LayoutRes.footItem.
     */
    public static final int footItem = R.layout.foot_item;
    public static final int fragment_class_course = R.layout.fragment_class_course;
    public static final int fragment_collected_course = R.layout.fragment_collected_course;
    public static final int fragment_employed_course = R.layout.fragment_employed_course;
    public static final int fragment_regulatory_employed_personnel = R.layout.fragment_regulatory_employed_personnel;
    public static final int fragment_share_course = R.layout.fragment_share_course;
    public static final int itemCourseList = R.layout.item_course_list;
    public static final int itemCourseModule = R.layout.item_course_module;
    public static final int itemForeCourseList = R.layout.item_fore_course_list;
    public static final int itemLabelName = R.layout.item_label_name;
    public static final int itemMonthStudy = R.layout.item_month_study;
    public static final int itemPalist = R.layout.item_palist;
    /**
     * item_all_course and item_all_courses differ by one letter but name two distinct layouts, so
     * swapping them inflates the other file.
     */
    public static final int item_all_course = R.layout.item_all_course;
    public static final int item_all_courses = R.layout.item_all_courses;
    public static final int item_foot = R.layout.item_foot;
    /**
     * order_complete here is a layout id. res.Menus.order_complete is a menu id with the same name
     * and a different value, so the two are not interchangeable.
     */
    public static final int order_complete = R.layout.order_complete;
    public static final int pay = R.layout.pay;
    public static final int protocol = R.layout.protocol;
}
