package u4;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ViewIds {
    public static final int ivRightOrWrong = R.id.iv_right_or_wrong;
    public static final int rlHasUserAnswer = R.id.rl_has_user_answer;
    public static final int rvPilist = R.id.rv_pilist;
    public static final int tvHasUserAnswer = R.id.tv_has_user_answer;
    public static final int tvItemContent = R.id.tv_item_content;
    public static final int tvItemType = R.id.tv_item_type;
    public static final int tvShowPalist = R.id.tv_show_palist;
}
