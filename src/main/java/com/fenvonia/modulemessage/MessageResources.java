package com.fenvonia.modulemessage;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MessageResources {
    public static final class MessageIds {
        public static final int tv_label_name = R.id.tv_label_name;
    }
    public static final class MessageLayouts {
        public static final int item_notice_label = R.layout.item_notice_label;
    }
}
