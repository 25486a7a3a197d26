/*
 * Holds layout ids read from R at class load. camelCase activityInstructions maps to
 * R.layout.activity_instructions, and the other fields keep the resource's own snake_case name.
 */
package resources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutIds {
    public static final int activityInstructions = R.layout.activity_instructions;
    public static final int activity_integral = R.layout.activity_integral;
    public static final int activity_set_up_password = R.layout.activity_set_up_password;
    public static final int activity_special_department_members = R.layout.activity_special_department_members;
    public static final int regulation_layout_grid_member = R.layout.regulation_layout_grid_member;
    public static final int regulation_layout_member = R.layout.regulation_layout_member;
    /**
     * A layout of its own, with an id different from both res.Layouts.footItem and
     * res.Layouts.item_foot.
     */
    public static final int regulation_layout_recyclerview_foot_view = R.layout.regulation_layout_recyclerview_foot_view;
    public static final int regulation_layout_unfinished_course = R.layout.regulation_layout_unfinished_course;
}
