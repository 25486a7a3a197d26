package resource;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutIds {
    public static final int activitySubjectDetail = R.layout.activity_subject_detail;
    public static final int itemFoot = R.layout.item_foot;
    public static final int itemUnitDynamicMember = R.layout.item_unit_dynamic_member;
    public static final int itemUnitDynamicUnit = R.layout.item_unit_dynamic_unit;
}
