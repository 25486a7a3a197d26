package jpushresources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class DialogLayouts {
    public static final int noticeImage = R.layout.notice_image;
    public static final int noticeText = R.layout.notice_text;
    public static final int systemNotice = R.layout.system_notice;
}
