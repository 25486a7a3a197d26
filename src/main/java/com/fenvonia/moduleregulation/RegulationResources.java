/*
 * Gives the regulation screens their view ids and layout ids under a fixed class path, split into
 * two nested holders. Each field is equal to the app R value of the same name, so renaming or
 * removing a resource there must be matched here.
 */
package com.fenvonia.moduleregulation;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class RegulationResources {
    public static final class RegulationIds {
        public static final int iv_unit_icon = R.id.iv_unit_icon;
        public static final int pb_load_more = R.id.pb_load_more;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_create_time = R.id.tv_create_time;
        public static final int tv_license_number = R.id.tv_license_number;
        public static final int tv_load_more = R.id.tv_load_more;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_unit_name = R.id.tv_unit_name;
        public static final int tv_unit_type = R.id.tv_unit_type;
    }
    /**
     * Layout ids follow the same rule as the view ids above: each value is the same-named R.layout
     * entry.
     */
    public static final class RegulationLayouts {
        public static final int item_food_unit = R.layout.item_food_unit;
        public static final int item_foot_refresh = R.layout.item_foot_refresh;
        public static final int item_unit_dynamic = R.layout.item_unit_dynamic;
    }
}
