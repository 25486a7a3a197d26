/*
 * Drawable ids under upper-case, camelCase and snake_case names; each constant equals the
 * R.drawable field named in its initializer, whatever form the constant's own name takes.
 */
package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class DrawableRes {
    /**
     * PLACEHOLDER and placeholder hold the same id, so they compare equal and either can be used.
     */
    public static final int PLACEHOLDER = R.drawable.placeholder;
    public static final int avatar_placeholder = R.drawable.avatar_placeholder;
    public static final int bg_law_enforcement_ranking = R.drawable.bg_law_enforcement_ranking;
    /**
     * avatar_placeholder, default_avatar and user_head_placeholder are three separate resources,
     * not aliases of one image.
     */
    public static final int default_avatar = R.drawable.default_avatar;
    public static final int default_image = R.drawable.default_image;
    public static final int default_individual_icon = R.drawable.default_individual_icon;
    public static final int error = R.drawable.error;
    public static final int gqpic = R.drawable.gqpic;
    public static final int ic_audio = R.drawable.ic_audio;
    public static final int ic_doc = R.drawable.ic_doc;
    public static final int ic_folder = R.drawable.ic_folder;
    public static final int ic_image_default = R.drawable.ic_image_default;
    public static final int ic_other = R.drawable.ic_other;
    public static final int ic_pdf = R.drawable.ic_pdf;
    public static final int ic_ppt = R.drawable.ic_ppt;
    public static final int ic_txt = R.drawable.ic_txt;
    public static final int ic_video = R.drawable.ic_video;
    public static final int ic_xls = R.drawable.ic_xls;
    /**
     * The icon constants are listed in text order, so icon10 sits between icon1 and icon2; the
     * number in a name can't be added to an id to reach another icon.
     */
    public static final int icon0 = R.drawable.icon0;
    public static final int icon1 = R.drawable.icon1;
    public static final int icon10 = R.drawable.icon10;
    public static final int icon2 = R.drawable.icon2;
    public static final int icon3 = R.drawable.icon3;
    public static final int icon4 = R.drawable.icon4;
    public static final int icon5 = R.drawable.icon5;
    public static final int icon8 = R.drawable.icon8;
    public static final int icon9 = R.drawable.icon9;
    /**
     * The camelCase icon names drop underscores: iconAssociation is icon_association, and
     * iconCategoryTwo is icon_category_two.
     */
    public static final int iconAssociation = R.drawable.icon_association;
    public static final int iconCategoryTwo = R.drawable.icon_category_two;
    public static final int iconContest = R.drawable.icon_contest;
    public static final int iconDefault = R.drawable.icon_default;
    public static final int iconLeave = R.drawable.icon_leave;
    public static final int iconOpenCourse = R.drawable.icon_open_course;
    public static final int iconPlaceholder = R.drawable.icon_placeholder;
    public static final int iconSystem = R.drawable.icon_system;
    public static final int iconTask = R.drawable.icon_task;
    public static final int iconVote = R.drawable.icon_vote;
    public static final int image_placeholder = R.drawable.image_placeholder;
    public static final int img_slf537 = R.drawable.img_slf537;
    public static final int nongchangzheng = R.drawable.nongchangzheng;
    public static final int placeholder = R.drawable.placeholder;
    public static final int shareIcon = R.drawable.share_icon;
    public static final int user_head_placeholder = R.drawable.user_head_placeholder;
}
