/*
 * Constant holder that copies ids from this app's R class, grouped as R groups them into a
 * drawable, view ids and a layout.
 */
package com.fenvonia.moduleclass;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResourceIds {
    public static final class Drawable {
        public static final int no_img = R.drawable.no_img;
    }
    /**
     * View ids only; each field holds whatever int R assigns, and that value can change whenever
     * resources are rebuilt.
     */
    public static final class Id {
        public static final int civ_class_detail_person_icon = R.id.civ_class_detail_person_icon;
        public static final int rl_person = R.id.rl_person;
        public static final int tv_class_detail_person_id = R.id.tv_class_detail_person_id;
        public static final int tv_class_detail_person_name = R.id.tv_class_detail_person_name;
    }
    public static final class Layout {
        public static final int item_class_detail_person = R.layout.item_class_detail_person;
    }
}
