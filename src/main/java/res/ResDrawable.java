package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResDrawable {
    public static final int avatarDone = R.drawable.avatar_done;
    public static final int course_cover_placeholder = R.drawable.course_cover_placeholder;
    public static final int ic_alipay = R.drawable.ic_alipay;
    public static final int ic_placeholder = R.drawable.ic_placeholder;
    public static final int ic_wechat_pay = R.drawable.ic_wechat_pay;
    public static final int placeholderAvatar = R.drawable.placeholder_avatar;
}
