package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;
import server.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs on 127.0.0.1 (one per test JVM, its store
 * seeded anew for each test class), the privacy policy is agreed, and login() signs a seeded
 * account in through the app's HTTP client, keeping what the login screen keeps.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static BackendServer server;
    private static Class<?> serverFor;

    /** The login call the login screen makes. */
    interface Login {
        @FormUrlEncoded
        @POST("loginForMobileMSA.json")
        Observable<JsonObject> login(@Field("userId") String userId, @Field("password") String password,
                                     @Field("terminalType") String terminalType);
    }

    @Before
    public void startServer() throws Exception {
        if (serverFor != getClass()) {
            if (server != null) {
                server.stop();
            }
            server = BackendServer.start();
            serverFor = getClass();
        }
        LCApplication.setContext(app());
        forgetLastClick();
        PreferencesUtils.putPrivacyPolicyBoolean(app(), "isPrivacyPolicy", true);
    }

    /** Runs what the main looper still holds (ButterKnife re-enables clicks by a post; later tests need it run). */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static LCApplication app() {
        return (LCApplication) RuntimeEnvironment.getApplication();
    }

    /** Signs the account in (password of the seed) and keeps its login as the app does. */
    protected static JsonObject login(String username, String password) {
        String id = Base64.encodeToString(username.getBytes(), Base64.DEFAULT);
        String pwd = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
        JsonObject bean = HttpMethod.getInstance(app()).create(Login.class).login(id, pwd, "17").toBlocking().first();
        JsonObject info = bean.getAsJsonObject("loginInfo");
        if (info != null) {
            PreferencesUtils.putString(app(), "USERINFO", info.toString());
            PreferencesUtils.putString(app(), "LoginForMobileMSABean", bean.toString());
            PreferencesUtils.putString(app(), "LOGINID", id);
            PreferencesUtils.putString(app(), "PASSWORD", pwd);
            PreferencesUtils.putString(app(), "USERNAME", str(info, "memberName"));
            PreferencesUtils.putString(app(), "USERIMG", str(info, "memberImageUrl"));
            PreferencesUtils.putString(app(), "NOWROLE", str(info, "currentMemberRole"));
            PreferencesUtils.putString(app(), "CURRENTMEMBERROLEID", str(info, "currentMemberRoleId"));
            PreferencesUtils.putString(app(), "IDENTIFIED", str(bean, "personType"));
            PreferencesUtils.putString(app(), "TYPE", str(bean, "type"));
            PreferencesUtils.putString(app(), "ADMINID", str(bean, "adminId"));
            PreferencesUtils.putString(app(), "UNITID", str(bean, "unitId"));
        }
        return bean;
    }

    /** Signs in the seeded student who reaches the main screen. */
    protected static JsonObject login() {
        return login("13800000001", "123456");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Runs the main looper (and lets Rx's I/O threads answer) until the condition holds, 10 s at most. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met within 10 s");
    }

    /** The app takes a click within a second of the last one for a double click: a person's next click is later. */
    private static void forgetLastClick() {
        try {
            for (String field : new String[] {"lastClickTime", "lastIntervalClickTime"}) {
                java.lang.reflect.Field f = NoDoubleClickUtils.class.getDeclaredField(field);
                f.setAccessible(true);
                f.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets pending calls answer and the main looper run them (about the given time), as a person's pause. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        forgetLastClick();
    }

    /** A finger's tap through the view's window, at the middle of what of the view the window shows. */
    protected static void finger(View v) {
        finger(v, 0);
    }

    /** A finger put on the view through its window, moved dx across in steps and lifted (dx 0: a tap). */
    protected static void finger(View v, float dx) {
        forgetLastClick();
        shadowOf(Looper.getMainLooper()).idle();
        Rect r = new Rect();
        assertTrue("not on the window: " + v, v.isShown() && v.getGlobalVisibleRect(r));
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, r.exactCenterX() + dx * i / 6, r.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Counts the rows that the adapter tells its list of as inserted, to compare with the rows it gained. */
    protected static AtomicInteger insertions(RecyclerView.Adapter<?> adapter) {
        AtomicInteger inserted = new AtomicInteger();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.addAndGet(itemCount);
            }
        });
        return inserted;
    }

    /** Scrolls the list to its end, as a finger does, for its next page: every row it gains is to be reported as inserted. */
    protected static void nextPageReportsEachRow(RecyclerView rv) {
        AtomicInteger added = insertions(rv.getAdapter());
        int before = rv.getAdapter().getItemCount();
        rv.scrollBy(0, 100_000);
        waitUntil(() -> rv.getAdapter().getItemCount() > before);
        assertEquals(rv.getAdapter().getItemCount() - before, added.get());
    }
}
