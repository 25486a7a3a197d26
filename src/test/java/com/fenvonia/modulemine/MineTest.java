/*
 * Drives the mine tab and the screens it opens under Robolectric, checking both what the views
 * show and what the JSON store behind `server` ends up holding. Each test starts signed in, with
 * the network type names rewritten by online(). It then either builds the Host activity, which
 * asks the router for the tab fragment by path, or builds a screen directly. It acts on that
 * screen by click or by synthetic touch and polls with waitUntil until the replies have reached
 * the views. After every test the main looper is idled. Several tests put back a store value they
 * changed, such as versionCode, password, username or orders, before returning.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleclass.ClassTest;
import com.fenvonia.modulemine.activity.AccountCancellationActivity;
import com.fenvonia.modulemine.activity.AccountSecurityActivity;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.MyPurchasedActivity;
import com.fenvonia.modulemine.activity.OrderDetailActivity;
import com.fenvonia.modulemine.activity.PasswordUpdateActivity;
import com.fenvonia.modulemine.activity.PhoneUpdateActivity;
import com.fenvonia.modulemine.activity.PrivacyActivity;
import com.fenvonia.modulemine.activity.SettingActivity;
import com.fenvonia.moduleupdateapk.updateapk.DownloadService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yh.learningclan.foodmanagement.FoodTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import router.ArouterHelper;
import testsupport.AppTest;

/** The mine tab's jobs, reached as the app reaches them, against the stand-in. */
public class MineTest extends AppTest {

    /** Stands in for the main screen: hosts the tab fragment that the router hands out. */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is applied before super.onCreate so that the window and the AppCompat
            // widgets of the hosted fragment are built with it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            // A container with a generated id is needed because a fragment transaction adds by
            // container id.
            FrameLayout content = new FrameLayout(this);
            content.setId(View.generateViewId());
            setContentView(content);
            // The "path" extra picks the route, and whatever the router returns for it is cast to
            // Fragment, so a path that is not a fragment route fails here.
            Fragment tab = (Fragment) ArouterHelper.getInstance().build(getIntent().getStringExtra("path")).navigation();
            // commitNow, rather than commit, creates the fragment's views before setup() returns,
            // so tests can look up tab views straight after mineTab().
            getSupportFragmentManager().beginTransaction().add(content.getId(), tab).commitNow();
        }
    }

    @Before
    public void signIn() {
        login();
        // Runs after login() so the rewritten network names are in place before any screen asks
        // about connectivity.
        online();
    }

    /** Runs what the clicks left on the main looper (ButterKnife's click debounce re-arms there). */
    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Names the networks as the app's NetWorkUtils expects them (WIFI / MOBILE). */
    public static void online() {
        // getAllNetworkInfo lists the networks of Robolectric's connectivity shadow. The private
        // mTypeName field is set by reflection because NetworkInfo has no setter for the name that
        // getTypeName() returns.
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /**
     * Scans the "members" array for a matching memberId and returns the live row itself. Tests
     * therefore edit the store directly through addProperty on the result. It returns null when no
     * row matches, and throws when id is null.
     */
    public static JsonObject member(String id) {
        for (JsonElement e : server.store.getAsJsonArray("members")) {
            if (id.equals(e.getAsJsonObject().get("memberId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Throws if the id is missing from the layout or the view is not a TextView.
     */
    public static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the last action opened (from an activity, or through the router from the app). */
    public static Intent next(android.app.Activity from) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row yield two
        // successive starts, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app()).getNextStartedActivity();
    }

    public static Host mineTab() {
        Intent intent = new Intent(app(), Host.class).putExtra("path", "/mine/MineWrapFragment");
        // setup() takes the activity through create, start, resume and visible, so the tab is
        // attached and laid out when it is returned.
        return Robolectric.buildActivity(Host.class, intent).setup().get();
    }

    /** Taps a list row as a finger would (the app's ItemClickListener reads touches). */
    public static void tap(RecyclerView rv, int position) {
        // The list is measured and laid out at a fixed 480 by 800 so the layout manager places its
        // rows. Without that, findViewByPosition finds no row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        View row = rv.getLayoutManager().findViewByPosition(position);
        // Two pixels in from the row's top-left corner keeps the touch inside that row and off its
        // neighbours.
        float x = row.getLeft() + 2, y = row.getTop() + 2;
        long t = SystemClock.uptimeMillis();
        // A down and an up 20 ms apart at the same point reach the list's touch listeners as a
        // short press, not as a drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Searches depth-first, parent before children, and returns the first TextView, including
     * Buttons and EditTexts, whose text matches in full. contentEquals compares characters only,
     * so styled text still matches. It returns null when nothing matches.
     */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the toolbar's up arrow with a finger, through the screen's window. */
    public static void tapUpArrow(Activity a) {
        // Idling first finishes pending layout, so the up button has its real position and size.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<View> up = new java.util.ArrayList<>();
        // Finds the toolbar's up button by its content description "Navigate up". up.get(0) below
        // throws if no such view exists.
        a.getWindow().getDecorView().findViewsWithText(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        int[] at = new int[2];
        up.get(0).getLocationInWindow(at);
        // The centre of the button in window coordinates, dispatched to the decor view, so the
        // touch is routed by ordinary hit-testing, as a finger's would be.
        float x = at[0] + up.get(0).getWidth() / 2f, y = at[1] + up.get(0).getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Views post their click on ACTION_UP, so the looper must run again before the navigation
        // happens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mineTabShowsScoreRankAndTheUnitMembersLearning() {
        // Members 10001 and 10002 get known scores. The signed-in member's own score of 40 is what
        // the tab must show.
        member("10001").addProperty("score", 40);
        member("10002").addProperty("score", 60);
        Host tab = mineTab();
        // Both conditions are awaited together. tv_total_number is read only once the tab's
        // replies have filled the score and made the learning-admin row visible.
        waitUntil(() -> "40".equals(text(tab, R.id.tv_total_score))
                && tab.findViewById(R.id.rl_my_learning_admin).getVisibility() == View.VISIBLE);
        assertEquals("2", text(tab, R.id.tv_total_number));
    }

    /** Rows by office: the regulator sees administration, warnings and reports; the student, who holds no office, none. */
    @Test
    public void officeRowsShowOnlyToMembersWithOffices() {
        // Signs in as the member whose regulator row is edited below as 10005.
        login("13800000005", "123456");
        Host regulator = mineTab();
        waitUntil(() -> regulator.findViewById(R.id.rl_administrator).getVisibility() == View.VISIBLE
                && regulator.findViewById(R.id.rl_early_warning).getVisibility() == View.VISIBLE
                && regulator.findViewById(R.id.rl_data_report).getVisibility() == View.VISIBLE);
        // JsonObject.remove returns the removed element, which is kept so it can be put back at
        // the line that re-adds it. The screen must still show the early-warning row without role
        // types in the reply.
        JsonElement roles = server.find("regRegulators", "memberId", "10005").remove("msaRoleTypeList"); // a reply without role types
        Host noRoles = mineTab();
        waitUntil(() -> noRoles.findViewById(R.id.rl_early_warning).getVisibility() == View.VISIBLE);
        server.find("regRegulators", "memberId", "10005").add("msaRoleTypeList", roles);
        // Switches back to the default member, who must see none of the office rows.
        login();
        Host student = mineTab();
        waitUntil(() -> student.findViewById(R.id.rl_my_learning_admin).getVisibility() == View.VISIBLE);
        // Gives late replies time to arrive, so a row that would turn visible late is caught by
        // the GONE checks.
        settle(300);
        for (int row : new int[] {R.id.rl_administrator, R.id.rl_early_warning, R.id.rl_data_report}) {
            assertEquals(View.GONE, student.findViewById(row).getVisibility());
        }
    }

    @Test
    public void dailySignInAddsPoints() {
        // A member with no score counts as 0.
        int before = member("10001").has("score") ? member("10001").get("score").getAsInt() : 0;
        Host tab = mineTab();
        waitUntil(() -> String.valueOf(before).equals(text(tab, R.id.tv_total_score)));
        tab.findViewById(R.id.tv_sign_in).performClick();
        // The button label changing is the sign that the sign-in reply has been handled.
        waitUntil(() -> "已签到".equals(text(tab, R.id.tv_sign_in)));
        // A sign-in is worth 5 points. For example, 40 before gives "45" on the tab and 45 in the
        // store.
        assertEquals(String.valueOf(before + 5), text(tab, R.id.tv_total_score));
        assertEquals(before + 5, member("10001").get("score").getAsInt());
        // Expects this sign-in to be the only row recorded in memberSigns.
        assertEquals(1, server.store.getAsJsonArray("memberSigns").size());
    }

    @Test
    public void profileNicknameEditReachesTheServer() {
        Host tab = mineTab();
        tab.findViewById(R.id.rl_profile).performClick();
        Intent next = shadowOf(tab).getNextStartedActivity();
        MyDataActivity data = Robolectric.buildActivity(MyDataActivity.class, next).setup().get();
        // Waits for the profile data to load before opening the nickname dialog.
        waitUntil(() -> "已认证".equals(text(data, R.id.tv_verify_status)));
        data.findViewById(R.id.rl_my_data_nickname).performClick();
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A blank nickname is tried first, and the server rejects it.
        refused.getInputEditText().setText(" ");
        // The confirm button is found by its label inside the dialog's window.
        withText(refused.getWindow().getDecorView(), "确认修改").performClick();
        // the stand-in refuses a blank name: the progress dialog closes all the same
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        data.findViewById(R.id.rl_my_data_nickname).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("小明同学");
        withText(dialog.getWindow().getDecorView(), "确认修改").performClick();
        // The label updates only after the server has accepted the name, which is then checked in
        // the store.
        waitUntil(() -> "小明同学".equals(text(data, R.id.tv_my_data_nickname)));
        assertEquals("小明同学", member("10001").get("memberName").getAsString());
    }

    @Test
    public void purchasesListOrdersAndOpenTheDetail() {
        MyPurchasedActivity list = Robolectric.buildActivity(MyPurchasedActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_my_purchased);
        // More than two rows are required, so that position 1 exists.
        waitUntil(() -> rv.getAdapter().getItemCount() > 2);
        // Tapped by touch because the list's click listener reads touch events. The second row's
        // order is the one whose detail is checked.
        tap(rv, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        // The detail screen takes the trade number and price from the tapped order.
        assertEquals("订单编号:DD20190302002", text(detail, R.id.tv_trade_no));
        assertEquals("¥30.00", text(detail, R.id.tv_product_price));
        // The paging check uses a fresh, visible list, so scrolling can reach the next page.
        ClassTest.withTwentyMore("orders", "orderId", () -> ClassTest.nextPageInsertsEachRow(Robolectric.buildActivity(MyPurchasedActivity.class)
                .setup().visible().get().findViewById(R.id.rv_my_purchased)));
    }

    /** The no-data panel's 暂无数据 shows with a size inside its window. */
    public static void saysNoData(View panel) {
        // isShown is true only when the panel and all its ancestors are visible, so this waits for
        // the empty state itself.
        waitUntil(() -> panel.isShown());
        ClassTest.shown(withText(panel, "暂无数据"));
    }

    /** At phone size, by finger from the mine tab, with no orders: 我的已购 says 暂无数据. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void noPurchasesSaysNoData() {
        // The orders array is taken out of the store and re-added at the end of the test.
        JsonElement orders = server.store.remove("orders");
        Host tab = mineTab();
        // At phone size the purchases row lies below the fold, so it is scrolled into view before
        // the finger touch.
        FoodTest.scrollTo(tab, tab.findViewById(android.R.id.content), tab.findViewById(R.id.rl_my_purchased));
        finger(tab.findViewById(R.id.rl_my_purchased));
        // FoodTest.open builds the screen from the started intent, and the no-data panel is looked
        // up on that screen.
        saysNoData(FoodTest.open(next(tab)).findViewById(R.id.ll_activity_message_no_data));
        server.store.add("orders", orders);
    }

    /** Sets the version the stand-in answers for this app (seeded at the manifest's versionCode, 72). */
    private static void serverVersion(String code) {
        // The code is written as a string on the first appVersions row.
        server.store.getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("versionCode", code);
    }

    @Test
    public void settingsMarkNewVersionAndLogOut() {
        // A server code above the app's 72 makes the settings screen mark a new version.
        serverVersion("73");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitUntil(() -> settings.findViewById(R.id.tv_update_status).getVisibility() == View.VISIBLE);
        // Restored straight after the check, before the logout steps.
        serverVersion("72");
        settings.findViewById(R.id.tv_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(settings);
        // The login screen lives in another module, so it is matched by class name.
        assertEquals("com.fenvonia.modulelogin.activity.LoginActivity", next.getComponent().getClassName());
        // Logging out must remove the stored USERINFO preference.
        assertNull(PreferencesUtils.getString(app(), "USERINFO"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void settingsAndUpdateAgreeOnTheVersion() {
        Host tab = mineTab();
        FoodTest.scrollTo(tab, tab.findViewById(android.R.id.content), tab.findViewById(R.id.rl_setting));
        finger(tab.findViewById(R.id.rl_setting));
        SettingActivity current = Robolectric.buildActivity(SettingActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        finger(current.findViewById(R.id.ll_update_app)); // 应用更新
        // With equal versions the update row answers with a toast and no dialog.
        waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Waits a little so a late change to the NEW mark would show before it is checked.
        settle(200);
        assertEquals(View.GONE, current.findViewById(R.id.tv_update_status).getVisibility());
        serverVersion("73");
        // Storage write permission is granted before the next update check.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A fresh settings screen is opened, so it asks for the version again and sees 73.
        finger(tab.findViewById(R.id.rl_setting));
        SettingActivity older = Robolectric.buildActivity(SettingActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        waitUntil(() -> older.findViewById(R.id.tv_update_status).getVisibility() == View.VISIBLE); // NEW
        finger(older.findViewById(R.id.ll_update_app));
        // The dialog is matched by its question text, because other dialogs may have been shown
        // earlier.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否下载最新版安装包？") != null);
        serverVersion("72");
    }

    /** 立即体验 downloads the stand-in's placeholder package and opens the installer for it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void updateOfferDownloadsThePackageAndOpensTheInstaller() throws Exception {
        serverVersion("73");
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        finger(settings.findViewById(R.id.ll_update_app));
        // The update offer is an AlertDialog, which tells it apart from other dialog types.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        serverVersion("72");
        // The offer's positive button carries the label checked below.
        TextView now = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("立即体验", now.getText().toString());
        finger(now);
        // The tap starts DownloadService. Robolectric records started services without running
        // them, so the service is built and started by hand with the recorded intent.
        Intent download = shadowOf(app()).getNextStartedService();
        // startCommand takes flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Intent[] installer = new Intent[1];
        // A one-element array lets the lambda store the intent it finds for the assertions that
        // follow.
        waitUntil(() -> (installer[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The downloaded package is read back from the app's apk directory under DownloadService's
        // own file name.
        File apk = new File(FileUtil.getApkDir(), DownloadService.APK_NAME);
        assertEquals("placeholder package of the backend stand-in", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void unbindWechatClearsTheBinding() {
        // A bound unionid on the member and the "1" preference make the screen offer 解除绑定.
        member("10001").addProperty("unionid", "wx-openid-10001");
        PreferencesUtils.putString(app(), "UNIONID", "1");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertEquals("解除绑定", text(security, R.id.tv_binding_type));
        security.findViewById(R.id.tv_binding_type).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        // After confirming, the label switching to 绑定 shows the reply has been handled.
        waitUntil(() -> "绑定".equals(text(security, R.id.tv_binding_type)));
        // Unbinding leaves a JSON null in the store, not a missing key.
        assertTrue(member("10001").get("unionid").isJsonNull());
        assertEquals("2", PreferencesUtils.getString(app(), "UNIONID"));
        // Waits so the next click is not swallowed while the previous one is still being handled.
        settle(600);
        security.findViewById(R.id.tv_binding_type).performClick(); // no WeChat here: authorizing fails
        assertTrue(security.findViewById(R.id.tv_binding_type).isEnabled()); // so binding can be tried again
    }

    @Test
    public void passwordChangeChecksTheOldOne() {
        PasswordUpdateActivity screen = Robolectric.buildActivity(PasswordUpdateActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_oldPassword)).setText("123456");
        ((EditText) screen.findViewById(R.id.et_newPassword)).setText("654321");
        ((EditText) screen.findViewById(R.id.et_re_newPassword)).setText("654321");
        screen.findViewById(R.id.tv_submit).performClick();
        // Waits for the store to change first, then checks that the screen closes.
        waitUntil(() -> "654321".equals(member("10001").get("password").getAsString()));
        settle(200);
        assertTrue(screen.isFinishing());
        // kept in the form that the login call sends, as every login path keeps it
        assertEquals("654321", new String(android.util.Base64.decode(PreferencesUtils.getString(app(), "PASSWORD"), 0)));
        // Restores the seeded password for tests that sign in with 123456.
        member("10001").addProperty("password", "123456");
    }

    @Test
    public void phoneChangeBySmsCode() {
        PhoneUpdateActivity screen = Robolectric.buildActivity(PhoneUpdateActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_newMobile)).setText("13900000009");
        screen.findViewById(R.id.tv_get_codes).performClick();
        // Exactly one code request is expected, and the code is read back from the store.
        waitUntil(() -> server.store.getAsJsonArray("smsCodes").size() == 1);
        String code = server.store.getAsJsonArray("smsCodes").get(0).getAsJsonObject().get("code").getAsString();
        ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
        ((EditText) screen.findViewById(R.id.et_codes)).setText(code);
        screen.findViewById(R.id.tv_submit).performClick();
        // The phone number is stored as the member's username.
        waitUntil(() -> "13900000009".equals(member("10001").get("username").getAsString()));
        // Restores the seeded phone number.
        member("10001").addProperty("username", "13800000001");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void accountCancellationDialsTheService() {
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        finger(security.findViewById(R.id.tv_account_cancellation));
        AccountCancellationActivity screen = Robolectric.buildActivity(AccountCancellationActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        assertTrue(text(screen, R.id.tv_phone).contains("02100000000"));
        finger(screen.findViewById(R.id.tv_phone));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getDataString());
    }

    @Test
    public void privacyOpensThePolicyPage() {
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        screen.findViewById(R.id.rl_privacy_policy).performClick();
        // The policy page is started through the router, so next() falls back to the application's
        // started activities.
        Intent next = next(screen);
        assertEquals("com.fenvonia.modulelogin.activity.PrivacyPolicyActivity", next.getComponent().getClassName());
        // The title extra is checked as well as the target screen.
        assertEquals("隐私政策", next.getStringExtra("title"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void upArrowClosesMyDataAndSettings() {
        Host tab = mineTab();
        tab.findViewById(R.id.rl_profile).performClick();
        // The profile screen is built from the intent the tab's row click recorded.
        Activity data = Robolectric.buildActivity(MyDataActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        tapUpArrow(data);
        assertTrue(data.isFinishing());
        // Lets the first close settle before the tab is used again.
        settle(100);
        tab.findViewById(R.id.rl_setting).performClick();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        tapUpArrow(settings);
        assertTrue(settings.isFinishing());
    }
}
