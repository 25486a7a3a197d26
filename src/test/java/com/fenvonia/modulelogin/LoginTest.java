/*
 * Drives the login module's activities under Robolectric against the test server. It covers
 * privacy consent, password login, routing by account type, WeChat, and registration or password
 * reset through the captcha and SMS code. It also covers binding a phone to a WeChat account.
 * Activities are built directly with open(), and those the app starts itself are found by
 * started(), which drains recorded start intents until one of the wanted class appears. Clicks
 * wait over a second first to pass the app's double-click guard. Results are checked in the
 * server's members and smsCodes tables, in preferences, in toasts and in JPush's alias.
 */
package com.fenvonia.modulelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.JigsawPuzzleActivity;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulelogin.activity.LoginsActivity;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;
import com.fenvonia.modulelogin.activity.RegistersActivity;
import com.fenvonia.modulelogin.activity.SetUpPasswordActivity;
import com.fenvonia.modulemain.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import testsupport.AppTest;

/** The login part's jobs: consent, login, WeChat, registration, password reset, phone binding. */
public class LoginTest extends AppTest {

    /** The next activity started of that class (others started meanwhile are passed over). */
    private static Intent started(Class<?> cls) {
        return started(cls.getName());
    }

    private static Intent started(String className) {
        // A one-slot array lets the lambda keep its match, because locals a lambda captures must
        // be effectively final.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Each poll drains every recorded start. Intents of other classes are consumed and
            // dropped, and a later match in the same drain overwrites an earlier one.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                // Implicit intents have no component and are skipped.
                if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // With a null intent Robolectric builds the activity from a default launch intent.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks as a person would: not within the app's double-click guard (1 s) of the last click. */
    private static void click(Activity a, int id) {
        // Settling 1100 ms puts this click past the 1 s guard after any earlier click. settle(0)
        // afterwards runs the work the click posted.
        settle(1100);
        a.findViewById(id).performClick();
        settle(0);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static boolean clickText(View v, String text) {
        // Depth-first search from v. The first TextView whose text equals the label is clicked,
        // and the search continues only if performClick reported no listener.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static String member(String username, String field) {
        JsonObject m = server.find("members", "username", username);
        // Returns the field as JSON text via toString, so strings come back quoted and arrays as
        // their JSON. That is why callers compare against "\"newpass1\"" or look for "\"1\"". It
        // returns null when the member, the field or its value is missing.
        return m == null || !m.has(field) || m.get(field).isJsonNull() ? null : m.get(field).toString();
    }

    private static String smsCode(String mobile) {
        // The code is written to the store only after the captcha step, so the test polls for the
        // row before reading it.
        waitUntil(() -> server.find("smsCodes", "username", mobile) != null);
        return server.find("smsCodes", "username", mobile).get("code").getAsString();
    }

    /** Passes the captcha page as its JavaScript would, which sends the SMS code. */
    private static void passCaptcha() {
        Intent captcha = started(JigsawPuzzleActivity.class);
        JigsawPuzzleActivity page = open(JigsawPuzzleActivity.class, captcha);
        // JsBridge is an inner class and needs the page instance. The argument is a success
        // result, ret 0 with a ticket and random string, shaped like the page's script would pass
        // it.
        page.new JsBridge().getData("{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
    }

    @Test
    public void firstRunAsksForPrivacyConsent() {
        // With consent cleared, the consent dialog appears. Confirming it must both save consent
        // and initialise JPush.
        PreferencesUtils.putPrivacyPolicyBoolean(app(), "isPrivacyPolicy", false);
        open(LoginsActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(PreferencesUtils.getPrivacyPolicyBoolean(app(), "isPrivacyPolicy"));
        assertTrue(JPushInterface.isInitialized());

        Intent page = new Intent(app(), PrivacyPolicyActivity.class).putExtra("title", "隐私政策");
        WebView web = open(PrivacyPolicyActivity.class, page).findViewById(R.id.web_view);
        // The policy page loads a URL that names the privacy policy.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("privacyPolicy"));
    }

    @Test
    public void passwordLoginReachesMainScreenAndSavesTheAccount() {
        LoginsActivity a = open(LoginsActivity.class, null);
        type(a, R.id.et_login_username, "13800000001");
        type(a, R.id.et_login_password, "123456");
        click(a, R.id.btn_login);
        assertNotNull(started(MainActivity.class));
        // A successful login stores the username in the permanent UUSERNAME preference. The JPush
        // alias is set asynchronously, hence the wait.
        assertTrue(PreferencesUtils.getPermanentString(app(), "UUSERNAME").contains("13800000001"));
        waitUntil(() -> "13800000001".equals(JPushInterface.getAlias()));
    }

    @Test
    public void wrongPasswordGetsTheServersMessage() {
        LoginsActivity a = open(LoginsActivity.class, null);
        type(a, R.id.et_login_username, "13800000001");
        type(a, R.id.et_login_password, "654321");
        click(a, R.id.btn_login);
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed login the form stays visible so the user can retry.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_login).getVisibility());
    }

    @Test
    public void uncertifiedStudentIsSentToIdentify() {
        LoginActivity a = open(LoginActivity.class, null);
        type(a, R.id.et_login_username, "13800000002");
        type(a, R.id.et_login_password, "123456");
        click(a, R.id.tv_login);
        // This account logs in but is routed to the identity screen instead of the main screen.
        assertNotNull(started("com.fenvonia.moduleidentify.activity.IdentifyActivity"));
    }

    @Test
    public void savedLoginLogsInAtStart() {
        // login() leaves saved credentials, and a last login method of "Android" makes
        // LoginsActivity reuse them at start.
        login();
        PreferencesUtils.putPrivacyPolicyString(app(), "isLastLoginMethod", "Android");
        open(LoginsActivity.class, null);
        assertNotNull(started(MainActivity.class));
    }

    @Test
    public void weChatLoginReportsTheMissingClient() {
        LoginsActivity a = open(LoginsActivity.class, null);
        // No WeChat client is available, so authorisation fails and the app says so in a toast.
        click(a, R.id.iv_we_chat);
        waitUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void teacherRegistersTheStudentRole() {
        LoginActivity a = open(LoginActivity.class, null);
        type(a, R.id.et_login_username, "13800000003");
        type(a, R.id.et_login_password, "123456");
        click(a, R.id.tv_login);
        // This account gets a dialog instead of the main screen. Choosing its register button adds
        // role "1" to the member.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注册");
        waitUntil(() -> member("13800000003", "roles").contains("\"1\""));
    }

    @Test
    public void registerWithSmsCodeAfterTheCaptcha() {
        Intent intent = new Intent(app(), RegistersActivity.class).putExtra("pageType", "register");
        RegistersActivity a = open(RegistersActivity.class, intent);
        type(a, R.id.et_register_phone, "13900000009");
        click(a, R.id.btn_register_countdown);
        passCaptcha();
        type(a, R.id.et_register_code, smsCode("13900000009"));
        type(a, R.id.et_register_password, "abc123");
        type(a, R.id.et_user_name, "新同学");
        a.findViewById(R.id.cb_agree).performClick();
        click(a, R.id.btn_next_step);
        // Registration writes the new member with the given full name, then moves on to the
        // identity screen.
        waitUntil(() -> "\"新同学\"".equals(member("13900000009", "fullname")));
        assertNotNull(started("com.fenvonia.moduleidentify.activity.IdentifyActivity"));
        // kept as the login screens keep it, so the next start logs the new account in
        assertEquals("13900000009", new String(android.util.Base64.decode(PreferencesUtils.getString(app(), "LOGINID"), 0)));
    }

    @Test
    public void forgottenPasswordIsReset() {
        Intent intent = new Intent(app(), RegistersActivity.class).putExtra("pageType", "forgetPassword");
        RegistersActivity a = open(RegistersActivity.class, intent);
        type(a, R.id.et_register_phone, "13800000002");
        click(a, R.id.btn_register_countdown);
        passCaptcha();
        type(a, R.id.et_register_code, smsCode("13800000002"));
        type(a, R.id.et_register_password, "newpass1");
        click(a, R.id.btn_next_step);
        // The server row holds the new password once the reset finishes, and the success toast
        // follows it.
        waitUntil(() -> "\"newpass1\"".equals(member("13800000002", "password")));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatAccountBindsAPhoneAndSetsAPassword() {
        // A saved WeChat last login with token and openid makes LoginsActivity open
        // RegistersActivity to bind a phone. The intent it recorded builds that screen.
        PreferencesUtils.putPrivacyPolicyString(app(), "isLastLoginMethod", "WeChat");
        PreferencesUtils.putPrivacyPolicyString(app(), "accessToken", "token1");
        PreferencesUtils.putPrivacyPolicyString(app(), "openid", "wx-openid-1");
        open(LoginsActivity.class, null);
        RegistersActivity a = open(RegistersActivity.class, started(RegistersActivity.class));
        type(a, R.id.et_register_phone, "13900000010");
        click(a, R.id.btn_register_countdown);
        passCaptcha();
        type(a, R.id.et_register_code, smsCode("13900000010"));
        a.findViewById(R.id.cb_agree).performClick();
        click(a, R.id.btn_next_step);
        // After the SMS step a password screen follows. Saving it links the openid to the new
        // phone's member as its unionid.
        SetUpPasswordActivity p = open(SetUpPasswordActivity.class, started(SetUpPasswordActivity.class));
        type(p, R.id.et_user_name, "微信同学");
        type(p, R.id.et_register_password, "abc123");
        click(p, R.id.btn_determine);
        waitUntil(() -> "\"wx-openid-1\"".equals(member("13900000010", "unionid")));
    }
}
