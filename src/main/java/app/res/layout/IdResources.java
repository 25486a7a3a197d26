/*
 * Holds int id constants in two groups. The first is 111 literals named by letter: uppercase A to
 * Z and lowercase a to z, each with a 0-suffixed partner, plus 1-suffixed partners for lowercase a
 * to g only. The second copies fields of the app's R.id class under the names the screens read.
 * The literal fields are compile-time constants that Java copies into each class reading them, so
 * a changed literal reaches those classes only once they are recompiled.
 */
package app.res.layout;

import com.fenvonia.learningclanmsaq.R;

/**
 * Has only static fields, with no methods or static block; it is final, so it cannot be
 * subclassed, and readers use the fields directly.
 */
public final class IdResources {

    /**
     * No literal value repeats. Read in the order lowercase base, uppercase base, lowercase 0,
     * uppercase 0, lowercase 1, the values rise strictly. Nothing in this class checks that order
     * or uniqueness; they hold only for the values written here.
     */
    public static final int resIdA = 2131297067;

    /**
     * A partner is not derived from its base: resIdA0 sits 781 above resIdA, while resIdB0 sits
     * 787 above resIdB, so each 0-suffixed value is its own literal and changes independently.
     */
    public static final int resIdA0 = 2131297848;

    public static final int resIdB = 2131297071;

    public static final int resIdB0 = 2131297858;

    public static final int resIdC = 2131297074;

    public static final int resIdC0 = 2131297876;

    public static final int resIdD = 2131297088;

    public static final int resIdD0 = 2131297877;

    public static final int resIdE = 2131297093;

    public static final int resIdE0 = 2131297878;

    public static final int resIdF = 2131297102;

    public static final int resIdF0 = 2131297879;

    public static final int resIdG = 2131297106;

    public static final int resIdG0 = 2131297880;

    /**
     * Steps in the uppercase base series vary: resIdG to resIdH is 1, while resIdF to resIdG is 4,
     * so no id can be found by adding to a neighbour.
     */
    public static final int resIdH = 2131297107;

    public static final int resIdH0 = 2131297881;

    public static final int resIdI = 2131297108;

    public static final int resIdI0 = 2131297882;

    public static final int resIdJ = 2131297109;

    public static final int resIdJ0 = 2131297883;

    public static final int resIdK = 2131297110;

    public static final int resIdK0 = 2131297884;

    public static final int resIdL = 2131297111;

    public static final int resIdL0 = 2131297885;

    public static final int resIdM = 2131297113;

    public static final int resIdM0 = 2131297886;

    public static final int resIdN = 2131297114;

    /**
     * The uppercase 0 series widens here: resIdM0 to resIdN0 jumps 44, after a run from resIdC0 to
     * resIdM0 that rises by 1 each step.
     */
    public static final int resIdN0 = 2131297930;

    public static final int resIdO = 2131297115;

    public static final int resIdO0 = 2131297956;

    public static final int resIdP = 2131297116;

    public static final int resIdP0 = 2131297961;

    public static final int resIdQ = 2131297126;

    public static final int resIdQ0 = 2131297962;

    public static final int resIdR = 2131297127;

    /**
     * resIdR0, resIdS0 and resIdT0 rise by 1 each, from 2131297966 to 2131297968, and resIdU0 then
     * jumps 3.
     */
    public static final int resIdR0 = 2131297966;

    public static final int resIdS = 2131297129;

    public static final int resIdS0 = 2131297967;

    public static final int resIdT = 2131297137;

    public static final int resIdT0 = 2131297968;

    public static final int resIdU = 2131297143;

    public static final int resIdU0 = 2131297971;

    public static final int resIdV = 2131297156;

    public static final int resIdV0 = 2131297972;

    public static final int resIdW = 2131297157;

    public static final int resIdW0 = 2131297996;

    public static final int resIdX = 2131297158;

    public static final int resIdX0 = 2131298065;

    public static final int resIdY = 2131297159;

    public static final int resIdY0 = 2131298093;

    /**
     * resIdZ, the largest uppercase base value, still lies below resIdLowerA0, so the uppercase
     * base series sits wholly between the lowercase base and lowercase 0 series.
     */
    public static final int resIdZ = 2131297160;

    public static final int resIdZ0 = 2131298110;

    /**
     * resIdLowerA is the smallest literal in the class, and the lowercase base series ends at
     * resIdLowerZ, just 2 below resIdA.
     */
    public static final int resIdLowerA = 2131296391;

    public static final int resIdLowerA0 = 2131297227;

    /**
     * Only lowercase a to g carry a 1-suffixed member, so reading resIdLowerH1 or any later letter
     * fails to compile because no such field exists. This series holds the largest literals, all
     * above resIdZ0.
     */
    public static final int resIdLowerA1 = 2131298143;

    public static final int resIdLowerB = 2131296396;

    public static final int resIdLowerB0 = 2131297338;

    public static final int resIdLowerB1 = 2131298145;

    /**
     * resIdLowerB to resIdLowerC jumps 116, while resIdLowerC0 sits just 1 above resIdLowerB0; the
     * base and 0 series step independently.
     */
    public static final int resIdLowerC = 2131296512;

    public static final int resIdLowerC0 = 2131297339;

    public static final int resIdLowerC1 = 2131298146;

    /**
     * resIdLowerD to resIdLowerH rise by exactly 1 per letter, from 2131296522 to 2131296526, and
     * resIdLowerI then skips to 2131296528.
     */
    public static final int resIdLowerD = 2131296522;

    public static final int resIdLowerD0 = 2131297404;

    public static final int resIdLowerD1 = 2131298174;

    public static final int resIdLowerE = 2131296523;

    public static final int resIdLowerE0 = 2131297420;

    public static final int resIdLowerE1 = 2131298180;

    public static final int resIdLowerF = 2131296524;

    public static final int resIdLowerF0 = 2131297423;

    public static final int resIdLowerF1 = 2131298184;

    public static final int resIdLowerG = 2131296525;

    public static final int resIdLowerG0 = 2131297428;

    public static final int resIdLowerG1 = 2131298189;

    public static final int resIdLowerH = 2131296526;

    /**
     * From h to z the lowercase letters have only base and 0 members.
     */
    public static final int resIdLowerH0 = 2131297430;

    public static final int resIdLowerI = 2131296528;

    public static final int resIdLowerI0 = 2131297431;

    public static final int resIdLowerJ = 2131296548;

    public static final int resIdLowerJ0 = 2131297446;

    public static final int resIdLowerK = 2131296598;

    public static final int resIdLowerK0 = 2131297451;

    public static final int resIdLowerL = 2131296696;

    public static final int resIdLowerL0 = 2131297509;

    public static final int resIdLowerM = 2131296714;

    public static final int resIdLowerM0 = 2131297553;

    public static final int resIdLowerN = 2131296719;

    public static final int resIdLowerN0 = 2131297567;

    public static final int resIdLowerO = 2131296776;

    public static final int resIdLowerO0 = 2131297568;

    public static final int resIdLowerP = 2131296782;

    public static final int resIdLowerP0 = 2131297574;

    public static final int resIdLowerQ = 2131296916;

    public static final int resIdLowerQ0 = 2131297575;

    public static final int resIdLowerR = 2131296981;

    public static final int resIdLowerR0 = 2131297576;

    public static final int resIdLowerS = 2131297016;

    public static final int resIdLowerS0 = 2131297668;

    public static final int resIdLowerT = 2131297019;

    public static final int resIdLowerT0 = 2131297689;

    public static final int resIdLowerU = 2131297020;

    public static final int resIdLowerU0 = 2131297694;

    public static final int resIdLowerV = 2131297021;

    public static final int resIdLowerV0 = 2131297719;

    public static final int resIdLowerW = 2131297048;

    public static final int resIdLowerW0 = 2131297741;

    public static final int resIdLowerX = 2131297055;

    public static final int resIdLowerX0 = 2131297742;

    public static final int resIdLowerY = 2131297061;

    public static final int resIdLowerY0 = 2131297791;

    public static final int resIdLowerZ = 2131297065;

    /**
     * resIdLowerZ0 ends 2 below resIdA0, closing the lowercase 0 series before the uppercase 0
     * series begins.
     */
    public static final int resIdLowerZ0 = 2131297846;

    // Names the mine screens read: each is the app R id of the same name (camel case written as snake case).

    public static final int civUserHead = R.id.civ_user_head;

    /**
     * Each alias below holds the value of the R.id field it names, and every referenced field must
     * exist in the app's R class or this class does not build. Unlike the literals above, none of
     * these values is written in this file.
     */
    public static final int civ_my_data_icon = R.id.civ_my_data_icon;

    public static final int et_codes = R.id.et_codes;

    public static final int et_newMobile = R.id.et_newMobile;

    public static final int et_newPassword = R.id.et_newPassword;

    public static final int et_oldPassword = R.id.et_oldPassword;

    public static final int et_password = R.id.et_password;

    public static final int et_phone = R.id.et_phone;

    public static final int et_re_newPassword = R.id.et_re_newPassword;

    public static final int et_verification_code = R.id.et_verification_code;

    public static final int idMineContent = R.id.id_mine_content;

    public static final int ivMessage = R.id.iv_message;

    /**
     * ivProduct and iv_product both read R.id.iv_product, so they always hold the same value, and
     * a change to that R.id field moves both.
     */
    public static final int ivProduct = R.id.iv_product;

    public static final int iv_payment_type = R.id.iv_payment_type;

    public static final int iv_product = R.id.iv_product;

    public static final int llAggregateScore = R.id.ll_aggregate_score;

    public static final int llTotalNumber = R.id.ll_total_number;

    public static final int llUpdateApp = R.id.ll_update_app;

    public static final int ll_activity_message_no_data = R.id.ll_activity_message_no_data;

    public static final int pbLoadMore = R.id.pb_load_more;

    public static final int rlAccountSecurity = R.id.rl_account_security;

    public static final int rlAddress = R.id.rl_address;

    public static final int rlAdmin = R.id.rl_admin;

    public static final int rlAdministrator = R.id.rl_administrator;

    public static final int rlClearCache = R.id.rl_clear_cache;

    public static final int rlContact = R.id.rl_contact;

    public static final int rlDataReport = R.id.rl_data_report;

    public static final int rlDepartmentManage = R.id.rl_department_manage;

    public static final int rlEarlyWarning = R.id.rl_early_warning;

    public static final int rlFoodManagement = R.id.rl_food_management;

    public static final int rlFragmentMine = R.id.rl_fragment_mine;

    public static final int rlIdentify = R.id.rl_identify;

    public static final int rlInvoiceInfo = R.id.rl_invoice_info;

    public static final int rlMessage = R.id.rl_message;

    public static final int rlMyDownload = R.id.rl_my_download;

    public static final int rlMyInformation = R.id.rl_my_information;

    public static final int rlMyInvoice = R.id.rl_my_invoice;

    public static final int rlMyLearningAdmin = R.id.rl_my_learning_admin;

    public static final int rlMyPurchased = R.id.rl_my_purchased;

    public static final int rlPrivacy = R.id.rl_privacy;

    public static final int rlProfile = R.id.rl_profile;

    public static final int rlRegulation = R.id.rl_regulation;

    public static final int rlSetting = R.id.rl_setting;

    public static final int rl_my_data_birthday = R.id.rl_my_data_birthday;

    public static final int rl_my_data_gender = R.id.rl_my_data_gender;

    public static final int rl_my_data_icon = R.id.rl_my_data_icon;

    public static final int rl_my_data_nickname = R.id.rl_my_data_nickname;

    public static final int rl_my_data_slogan = R.id.rl_my_data_slogan;

    public static final int rl_privacy_policy = R.id.rl_privacy_policy;

    public static final int rl_update_password = R.id.rl_update_password;

    public static final int rl_update_phone = R.id.rl_update_phone;

    public static final int rl_user_service_terms = R.id.rl_user_service_terms;

    public static final int rl_verify = R.id.rl_verify;

    public static final int rv_my_purchased = R.id.rv_my_purchased;

    public static final int srl_my_data = R.id.srl_my_data;

    public static final int srl_my_purchased = R.id.srl_my_purchased;

    public static final int tbFragmentMine = R.id.tb_fragment_mine;

    /**
     * tbSetting repeats tb_setting below: both read R.id.tb_setting.
     */
    public static final int tbSetting = R.id.tb_setting;

    public static final int tb_my_data = R.id.tb_my_data;

    public static final int tb_my_purchased = R.id.tb_my_purchased;

    public static final int tb_password_update = R.id.tb_password_update;

    public static final int tb_pay_detail = R.id.tb_pay_detail;

    public static final int tb_phone_update = R.id.tb_phone_update;

    public static final int tb_setting = R.id.tb_setting;

    public static final int tb_title = R.id.tb_title;

    public static final int tvAlbum = R.id.tv_album;

    public static final int tvAppVersionCode = R.id.tv_app_version_code;

    public static final int tvCacheSize = R.id.tv_cache_size;

    public static final int tvCamera = R.id.tv_camera;

    public static final int tvDataReport = R.id.tv_data_report;

    public static final int tvEarnPoints = R.id.tv_earn_points;

    public static final int tvInvitation = R.id.tv_invitation;

    public static final int tvLoadMore = R.id.tv_load_more;

    public static final int tvLogout = R.id.tv_logout;

    public static final int tvMessage = R.id.tv_message;

    public static final int tvOrderId = R.id.tv_order_id;

    public static final int tvPersonalizedSignature = R.id.tv_personalized_signature;

    public static final int tvPrice = R.id.tv_price;

    /**
     * tvProductName and tvProductPrice share their R.id fields with tv_product_name and
     * tv_product_price further down.
     */
    public static final int tvProductName = R.id.tv_product_name;

    public static final int tvProductPrice = R.id.tv_product_price;

    public static final int tvRankingList = R.id.tv_ranking_list;

    public static final int tvSignIn = R.id.tv_sign_in;

    public static final int tvTotalNumber = R.id.tv_total_number;

    public static final int tvTotalScore = R.id.tv_total_score;

    public static final int tvUpdateStatus = R.id.tv_update_status;

    public static final int tvUserName = R.id.tv_user_name;

    public static final int tv_account_cancellation = R.id.tv_account_cancellation;

    public static final int tv_binding_confirm = R.id.tv_binding_confirm;

    public static final int tv_binding_type = R.id.tv_binding_type;

    public static final int tv_finish = R.id.tv_finish;

    /**
     * tv_get_code and tv_get_codes read two separate R.id fields despite the one-letter
     * difference.
     */
    public static final int tv_get_code = R.id.tv_get_code;

    public static final int tv_get_codes = R.id.tv_get_codes;

    public static final int tv_my_data_account = R.id.tv_my_data_account;

    public static final int tv_my_data_birthday = R.id.tv_my_data_birthday;

    public static final int tv_my_data_birthday_arrow = R.id.tv_my_data_birthday_arrow;

    public static final int tv_my_data_gender = R.id.tv_my_data_gender;

    public static final int tv_my_data_gender_arrow = R.id.tv_my_data_gender_arrow;

    public static final int tv_my_data_icon_arrow = R.id.tv_my_data_icon_arrow;

    public static final int tv_my_data_id = R.id.tv_my_data_id;

    public static final int tv_my_data_nickname = R.id.tv_my_data_nickname;

    public static final int tv_my_data_nickname_arrow = R.id.tv_my_data_nickname_arrow;

    public static final int tv_my_data_slogan = R.id.tv_my_data_slogan;

    public static final int tv_my_data_slogan_arrow = R.id.tv_my_data_slogan_arrow;

    public static final int tv_phone = R.id.tv_phone;

    /**
     * tvPrice, tv_price2 and tv_price3 read three separate R.id fields.
     */
    public static final int tv_price2 = R.id.tv_price2;

    public static final int tv_price3 = R.id.tv_price3;

    public static final int tv_product_name = R.id.tv_product_name;

    public static final int tv_product_price = R.id.tv_product_price;

    public static final int tv_submit = R.id.tv_submit;

    public static final int tv_time = R.id.tv_time;

    public static final int tv_trade_no = R.id.tv_trade_no;

    public static final int tv_verify_arrow = R.id.tv_verify_arrow;

    /**
     * This is the last alias; each field is set by its own declaration alone.
     */
    public static final int tv_verify_status = R.id.tv_verify_status;

}
