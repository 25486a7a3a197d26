/*
 * Constants that copy R.layout ids for the personal-centre screens, such as account security,
 * settings, purchases and order detail. Each one equals the R value of the same resource.
 */
package app.res.layout;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResLayout {
    /**
     * Camel-case and snake_case names are mixed here; activityMyData points to
     * R.layout.activity_my_data, while activity_setting keeps the file name as is.
     */
    public static final int activityMyData = R.layout.activity_my_data;
    public static final int activityPasswordUpdate = R.layout.activity_password_update;
    public static final int activityPhoneUpdate = R.layout.activity_phone_update;
    public static final int activityPrivacy = R.layout.activity_privacy;
    public static final int activity_account_cancellation = R.layout.activity_account_cancellation;
    public static final int activity_account_security = R.layout.activity_account_security;
    public static final int activity_binding_phone = R.layout.activity_binding_phone;
    public static final int activity_my_purchased = R.layout.activity_my_purchased;
    public static final int activity_order_detail = R.layout.activity_order_detail;
    public static final int activity_setting = R.layout.activity_setting;
    public static final int bottomSheetAvatar = R.layout.bottom_sheet_avatar;
    public static final int fragmentMine = R.layout.fragment_mine;
    public static final int fragmentMineWrap = R.layout.fragment_mine_wrap;
    public static final int itemLoadMore = R.layout.item_load_more;
    public static final int itemMyPurchased = R.layout.item_my_purchased;
}
