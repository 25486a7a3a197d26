/*
 * Groups a few of the app's resource ids into three nested holders for drawables, view ids and
 * layouts. Each field copies the matching R field, so its value follows the app's R class.
 */
package com.fenvonia.modulehomework;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class HomeworkResources {
    public static final class HomeworkDrawables {
        public static final int no_img = R.drawable.no_img;
    }
    public static final class HomeworkIds {
        public static final int iv_homework_detail_img = R.id.iv_homework_detail_img;
        public static final int tv_homework_detail_file = R.id.tv_homework_detail_file;
        public static final int tv_homework_detail_file_label = R.id.tv_homework_detail_file_label;
    }
    public static final class HomeworkLayouts {
        public static final int item_homework_detail_file = R.layout.item_homework_detail_file;
        public static final int item_homework_detail_img = R.layout.item_homework_detail_img;
    }
}
