/*
 * Drawable ids for images and placeholders. Each constant copies the R.drawable field in its
 * initializer, under either a camelCase name or the resource's own snake_case name.
 */
package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class DrawableIds {
    /**
     * For a camelCase name, the resource is found by adding underscores: adminIconPlaceholder is
     * admin_icon_placeholder.
     */
    public static final int adminIconPlaceholder = R.drawable.admin_icon_placeholder;
    public static final int class_placeholder = R.drawable.class_placeholder;
    /**
     * correctIcon and correctImage are two resources, as are wrongIcon, wrongImage and wrongMark,
     * and image_wrong, icon_wrong and result_wrong; only the names tell them apart.
     */
    public static final int correctIcon = R.drawable.correct_icon;
    public static final int correctImage = R.drawable.correct_image;
    public static final int defaultCourseImage = R.drawable.default_course_image;
    public static final int defaultHead = R.drawable.default_head;
    /**
     * defaultImage here and default_image in DrawableRes read the same R.drawable.default_image,
     * and both classes' image_placeholder read one resource.
     */
    public static final int defaultImage = R.drawable.default_image;
    public static final int homework_selected_bg = R.drawable.homework_selected_bg;
    /**
     * The three icFinishedThisYear constants are separate resources numbered 0 to 2; code choosing
     * one by a number must map it to the field, since an id can't be computed from the number.
     */
    public static final int icFinishedThisYear0 = R.drawable.ic_finished_this_year0;
    public static final int icFinishedThisYear1 = R.drawable.ic_finished_this_year1;
    public static final int icFinishedThisYear2 = R.drawable.ic_finished_this_year2;
    public static final int ic_dialog = R.drawable.ic_dialog;
    public static final int ic_photo = R.drawable.ic_photo;
    public static final int ic_question_status_default = R.drawable.ic_question_status_default;
    public static final int ic_question_status_marked = R.drawable.ic_question_status_marked;
    public static final int icon_wrong = R.drawable.icon_wrong;
    public static final int image_placeholder = R.drawable.image_placeholder;
    public static final int image_right = R.drawable.image_right;
    public static final int image_wrong = R.drawable.image_wrong;
    public static final int img_default = R.drawable.img_default;
    public static final int judge_img_default = R.drawable.judge_img_default;
    public static final int memberIconPlaceholder = R.drawable.member_icon_placeholder;
    public static final int month_not_studied = R.drawable.month_not_studied;
    public static final int month_studied = R.drawable.month_studied;
    public static final int normalImage = R.drawable.normal_image;
    /**
     * picture_mode_two and picture_mode_zero pair with result_mode_two and result_mode_zero by
     * name only; each is its own resource.
     */
    public static final int picture_mode_two = R.drawable.picture_mode_two;
    public static final int picture_mode_zero = R.drawable.picture_mode_zero;
    public static final int picture_normal = R.drawable.picture_normal;
    public static final int picture_selected = R.drawable.picture_selected;
    /**
     * placeholder here equals PLACEHOLDER and placeholder in DrawableRes, since all three read
     * R.drawable.placeholder.
     */
    public static final int placeholder = R.drawable.placeholder;
    public static final int popupBackground = R.drawable.popup_background;
    public static final int result_mode_two = R.drawable.result_mode_two;
    public static final int result_mode_zero = R.drawable.result_mode_zero;
    public static final int result_right = R.drawable.result_right;
    public static final int result_wrong = R.drawable.result_wrong;
    public static final int selectedImage = R.drawable.selected_image;
    public static final int wrongIcon = R.drawable.wrong_icon;
    public static final int wrongImage = R.drawable.wrong_image;
    public static final int wrongMark = R.drawable.wrong_mark;
}
