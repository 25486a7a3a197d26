/*
 * Checks how the app recovers once its session cookie is gone. After login, the cookies are
 * cleared and an activity that calls the backend is opened. With the saved password still valid, a
 * LoginActivity start is seen and a new session id appears. With the stored password changed, a
 * re-login toast shows and the saved user info is removed.
 */
package com.fenvonia.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.activity.ShareCourseSearchActivity;
import com.fenvonia.modulelogin.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

/** A call that answers "91" (lost login) logs the saved account in again, silently. */
public class ReLoginTest extends AppTest {

    /**
     * Polls until the shadow application reports a started activity. The one-slot array lets the
     * lambda hand the intent out, because captured locals must be effectively final.
     */
    private static Intent nextStarted() {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return found[0];
    }

    @Test
    public void lostSessionLogsTheSavedAccountInAgain() {
        login();
        HttpMethod.getInstance(app()).clearCookies();
        Robolectric.buildActivity(ShareCourseSearchActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitUntil(() -> CookieUtil.getJsessionId() != null);
    }

    @Test
    public void changedPasswordAsksForANewLogin() {
        login();
        // Changing the member's stored password makes the saved credentials fail the silent login.
        server.find("members", "username", "13800000001").addProperty("password", "654321");
        HttpMethod.getInstance(app()).clearCookies();
        Robolectric.buildActivity(ShareCourseSearchActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("用户名或密码已更改，请您重新登录！", ShadowToast.getTextOfLatestToast());
        assertNull(PreferencesUtils.getString(app(), "USERINFO"));
    }
}
