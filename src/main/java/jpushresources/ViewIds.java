package jpushresources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ViewIds {
    public static final int ivNoticeContent = R.id.iv_notice_content;
    public static final int tvInfoOk = R.id.tv_info_ok;
    public static final int tvNavigatorTo = R.id.tv_navigator_to;
    public static final int tvNoticeContent = R.id.tv_notice_content;
    public static final int tvNoticeTitle = R.id.tv_notice_title;
    public static final int vDivider = R.id.v_divider;
}
