/*
 * Shared helpers and the message centre's tests, which AnnouncementTest also uses through static
 * imports. keep, seed and unseed snapshot, grow and restore tables in server.store. route and next
 * turn the intent an action started into a built activity. row, touch, longPress and loadMore give
 * a RecyclerView a measured layout so its rows exist, then reach them as a user would. Each test
 * here signs in with login() before it runs and restores kept tables after it.
 */
package com.fenvonia.modulemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.modulemine.MineTest;
import com.fenvonia.modulemessage.activity.MessageActivity;
import com.fenvonia.modulemessage.activity.NoticeActivity;
import com.fenvonia.modulemessage.activity.NoticeDetailActivity;
import com.fenvonia.modulemessage.activity.NoticeInClassActivity;
import com.fenvonia.modulemessage.activity.SysNoticeActivity;
import com.fenvonia.modulemessage.activity.SystemNoticeActivity;
import com.fenvonia.modulemessage.util.PhotoViewActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import listener.ItemClickListener;
import router.ArouterHelper;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import testsupport.AppTest;

/** The message centre's jobs, reached as the app reaches them, against the stand-in. */
public class MessageTest extends AppTest {

    /**
     * Runs only for MessageTest's own tests. The static helpers called from AnnouncementTest do
     * not trigger it, which is why those tests log in themselves.
     */
    @Before
    public void signIn() {
        login();
    }

    /** Tables as they were before a test changed them; unseed() puts them back. */
    static final JsonObject kept = new JsonObject();

    /**
     * Only the first keep of a table stores a snapshot, so a later keep, or one made by seed,
     * cannot overwrite the original with rows already added. deepCopy keeps later edits out of the
     * snapshot.
     */
    static void keep(String table) {
        if (!kept.has(table)) {
            kept.add(table, server.table(table).deepCopy());
        }
    }

    /** Adds n copies of a table's row (found by key), each with its own key value. */
    static void seed(String table, String key, String value, int n) {
        // Snapshots the table before any copy is added, so unseed puts back the table without the
        // seeded rows.
        keep(table);
        for (int i = 0; i < n; i++) {
            // Each copy comes from the original row matched by key = value, and the new key is
            // value + i. For example, seed("msgDialogs", "dialogId", "901", 20) adds rows 9010 to
            // 90119, so the original row keeps its key and stays the only match.
            JsonObject copy = server.find(table, key, value).deepCopy();
            copy.addProperty(key, value + i);
            server.table(table).add(copy);
        }
    }

    static void unseed() {
        // Adding under an existing name replaces that member of the Gson JsonObject, so each kept
        // table goes back whole in place of the changed one.
        kept.entrySet().forEach(e -> server.store.add(e.getKey(), e.getValue()));
        // Empties kept, so the next keep of any table takes a new snapshot and not one from an
        // earlier test.
        kept.entrySet().clear();
    }

    @After
    public void putBack() {
        unseed();
    }

    /** Scrolls a list to its end as a finger does; every row of the next page must be reported inserted. */
    static void loadMore(Activity a, int id) {
        // Gives the list a fixed 480×400 size and lays it out before nextPageReportsEachRow
        // scrolls it and checks the inserted rows.
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 400);
        nextPageReportsEachRow(rv);
    }

    /** Opens a route the way the app does and builds the activity it started. */
    static <T extends Activity> T route(String path, Class<T> cls) {
        // Every route carries sysNoticeId "601", whatever the path. This is how the
        // SysNoticeActivity and SystemNoticeActivity tests get notice 601, and other screens just
        // carry the extra.
        ArouterHelper.getInstance().build(path).withString("sysNoticeId", "601").navigation();
        // The router starts the activity from the application, so the intent is read from the
        // application's shadow and not from an activity's.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Builds the activity with the very intent that was started, so every extra the router
        // added reaches it.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * For screens started from an activity, for example by tapping a row, where the intent is
     * recorded on that activity's shadow.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static View row(RecyclerView rv, int position) {
        // A 480×1600 layout makes the list tall enough to lay out several rows. findViewByPosition
        // returns null for a position that was not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Touches a list row as a finger would (the app's ItemClickListener reads gestures). */
    static void touch(RecyclerView rv, int position) {
        View row = row(rv, position);
        // The point sits 2 pixels inside the row's top-left corner. Down and up follow 20 ms apart
        // at the same spot and go to the RecyclerView, so its item touch listeners see a tap.
        float x = row.getLeft() + 2, y = row.getTop() + 2;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A long press on a row, handed to the list's ItemClickListener as its gesture detector does. */
    static void longPress(RecyclerView rv, int position) throws Exception {
        // Lays the list out first so that a ViewHolder exists at the position.
        row(rv, position);
        // Reads RecyclerView's private list of item touch listeners by reflection and calls
        // onItemLongClick on each one directly, without waiting on long-press timing.
        Field f = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
        f.setAccessible(true);
        for (Object l : (List<?>) f.get(rv)) {
            ((ItemClickListener) l).onItemLongClick(rv.findViewHolderForAdapterPosition(position));
        }
    }

    static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Returns -1 while the list or its adapter is missing, so a waitUntil comparing against a
        // count keeps polling until the screen is built.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Finds the first row for member "10001" whose key column matches. Returns null when there is
     * none, which the delete tests use to prove the member's row was removed.
     */
    static String readStatus(String table, String key, String value) {
        for (JsonElement e : server.store.getAsJsonArray(table)) {
            if ("10001".equals(e.getAsJsonObject().get("memberId").getAsString())
                    && value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject().get("readStatus").getAsString();
            }
        }
        return null;
    }

    @Test
    public void messageCentreShowsUnreadDotsPerTab() {
        // The notice and chat tabs both have unread rows for this user, so both dots are shown.
        // The notice dot is waited on because it appears after loading.
        MessageActivity centre = route("/message/MessageActivity", MessageActivity.class);
        waitUntil(() -> centre.findViewById(R.id.v_dot_notice).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.v_dot_chat).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_message_back).getVisibility());
        centre.findViewById(R.id.tv_tab_chat).performClick();
        assertTrue(centre.findViewById(R.id.tv_tab_chat).isSelected());
    }

    @Test
    public void recentGroupNoticesOpenTheGroup() {
        MessageActivity centre = route("/message/MessageActivity", MessageActivity.class);
        waitUntil(() -> rows(centre, R.id.rvFragmentNotice) == 3);
        RecyclerView rv = centre.findViewById(R.id.rvFragmentNotice);
        assertEquals("期中考试安排", text(row(rv, 0), R.id.tv_notice_content));
        touch(rv, 0);
        Intent open = shadowOf(centre).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), open.getComponent().getClassName());
        // Touching the first recent group notice opens NoticeActivity for group 201, the group
        // that notice belongs to.
        assertEquals("201", open.getStringExtra("groupId"));
    }

    @Test
    public void groupNoticesListAndSwipeDelete() {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(app(), NoticeActivity.class).putExtra("groupId", "202").putExtra("imageId", "")).setup().get();
        waitUntil(() -> rows(notices, R.id.rv_notice) == 3);
        RecyclerView rv = notices.findViewById(R.id.rv_notice);
        // Deletes the second of group 202's three notices. That removes member 10001's row for
        // notice 504 from msgNoticeMembers, so readStatus returns null.
        row(rv, 1).findViewById(R.id.tv_notice_delete).performClick();
        waitUntil(() -> rows(notices, R.id.rv_notice) == 2);
        assertEquals(null, readStatus("msgNoticeMembers", "noticeId", "504"));
    }

    @Test
    public void twoQuickDeletesDropBothNotices() {
        // Kept because both deletes remove rows from msgNoticeMembers, which putBack must restore
        // for later tests.
        keep("msgNoticeMembers");
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(app(), NoticeActivity.class).putExtra("groupId", "201").putExtra("imageId", "")).setup().get();
        waitUntil(() -> rows(notices, R.id.rv_notice) == 3);
        RecyclerView rv = notices.findViewById(R.id.rv_notice);
        // Routing io work to the TestScheduler queues both delete requests before either runs.
        // triggerActions then runs them together, which is the case of a second tap before the
        // first reply.
        TestScheduler io = new TestScheduler(); // the second row is tapped before the first is answered
        RxJavaHooks.setOnIOScheduler(s -> io);
        try {
            row(rv, 0).findViewById(R.id.tv_notice_delete).performClick();
            row(rv, 1).findViewById(R.id.tv_notice_delete).performClick();
            io.triggerActions();
        } finally {
            // Resetting the hook in finally puts back the real io scheduler, even if a click
            // throws, so later tests are not stuck on the TestScheduler.
            RxJavaHooks.setOnIOScheduler(null);
        }
        // Both deletes must take effect, leaving one of the three notices.
        waitUntil(() -> rows(notices, R.id.rv_notice) == 1);
    }

    @Test
    public void longListsReportEveryRowOfTheirNextPage() {
        MineTest.online();
        // Each of these three seeds adds 20 rows, bringing its table past one page of 20.
        seed("msgDialogs", "dialogId", "901", 20); // 22 chats: a page of 20, then 2
        seed("msgSysNotices", "sysNoticeMemberId", "8001", 20); // a page of 20, then 2 or 3
        seed("msgNoticeMembers", "noticeMemberId", "7001", 20); // 22 notices in class and group 201
        MessageActivity centre = route("/message/MessageActivity", MessageActivity.class);
        centre.findViewById(R.id.tv_tab_chat).performClick();
        // 21 rows here is a page of 20 plus one extra row. Each loadMore that follows must report
        // every row of the next page as inserted.
        waitUntil(() -> rows(centre, R.id.rv_fragment_chat) == 21);
        loadMore(centre, R.id.rv_fragment_chat);
        centre.findViewById(R.id.tv_tab_sys_notice).performClick();
        waitUntil(() -> rows(centre, R.id.rvFragmentSysNotice) == 21);
        loadMore(centre, R.id.rvFragmentSysNotice);
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(app(), NoticeActivity.class).putExtra("groupId", "201").putExtra("imageId", "")).setup().get();
        waitUntil(() -> rows(notices, R.id.rv_notice) == 21);
        loadMore(notices, R.id.rv_notice);
        NoticeInClassActivity inClass = Robolectric.buildActivity(NoticeInClassActivity.class,
                new Intent(app(), NoticeInClassActivity.class).putExtra("classId", "201")).setup().get();
        waitUntil(() -> rows(inClass, R.id.rv_notice) == 21);
        loadMore(inClass, R.id.rv_notice);
    }

    @Test
    public void classNoticesShowTheirDay() {
        NoticeInClassActivity notices = Robolectric.buildActivity(NoticeInClassActivity.class,
                new Intent(app(), NoticeInClassActivity.class).putExtra("classId", "201")).setup().get();
        waitUntil(() -> rows(notices, R.id.rv_notice) == 3);
        // Shows the month and day of the notice's creation time, so 20 May reads "05-20".
        assertEquals("05-20", text(row(notices.findViewById(R.id.rv_notice), 0), R.id.tv_create_time));
    }

    @Test
    public void noticeDetailShowsImagesAndReaders() {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(app(), NoticeActivity.class).putExtra("groupId", "201").putExtra("imageId", "")).setup().get();
        waitUntil(() -> rows(notices, R.id.rv_notice) == 3);
        // Tapping the first notice opens NoticeDetailActivity, which loads its two images and two
        // readers.
        row(notices.findViewById(R.id.rv_notice), 0).findViewById(R.id.rl_notice).performClick();
        NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
        waitUntil(() -> rows(detail, R.id.rv_reading_situation) == 2);
        assertEquals(2, rows(detail, R.id.rv_image));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_create_time).startsWith("时间：2024-05-"));
        // Opening the detail marks member 10001's row for notice 501 as read, so its readStatus
        // becomes "1".
        assertEquals("1", readStatus("msgNoticeMembers", "noticeId", "501"));
    }

    @Test
    public void noticeImageOpensThePhotoPager() {
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent(app(), NoticeDetailActivity.class).putExtra("noticeId", "501")).setup().get();
        waitUntil(() -> rows(detail, R.id.rv_image) == 2);
        // Tapping the second image opens PhotoViewActivity with both images, and the pager starts
        // on item 1.
        row(detail.findViewById(R.id.rv_image), 1).findViewById(R.id.iv_show_photo).performClick();
        PhotoViewActivity photos = next(detail, PhotoViewActivity.class);
        ViewPager pager = photos.findViewById(R.id.vp_photo_view);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void systemNoticesListAndLongPressDelete() throws Exception {
        MessageActivity centre = route("/message/MessageActivity", MessageActivity.class);
        centre.findViewById(R.id.tv_tab_sys_notice).performClick();
        waitUntil(() -> rows(centre, R.id.rvFragmentSysNotice) == 4);
        // The long press shows a BottomSheetDialog. Its delete entry removes notice 603 from the
        // list and removes the member's row from msgSysNotices.
        longPress(centre.findViewById(R.id.rvFragmentSysNotice), 2);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvDelete).performClick();
        waitUntil(() -> rows(centre, R.id.rvFragmentSysNotice) == 3);
        assertEquals(null, readStatus("msgSysNotices", "sysNoticeId", "603"));
    }

    @Test
    public void systemNoticeDetailIsReadNativeOrOnTheWeb() {
        SysNoticeActivity notice = route("/message/SysNoticeActivity", SysNoticeActivity.class);
        waitUntil(() -> "任务消息".equals(text(notice.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals("您有新的学习任务，请及时完成。", text(notice.getWindow().getDecorView(), R.id.tv_sys_notice_content));
        // Showing notice 601 natively also marks it read for member 10001.
        assertEquals("1", readStatus("msgSysNotices", "sysNoticeId", "601"));
        SystemNoticeActivity web = route("/message/SystemNoticeActivity", SystemNoticeActivity.class);
        WebView wv = web.findViewById(R.id.wv_system_notice);
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("getSysNotice.html?sysNoticeId=601"));
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent. Handing the web client a link no installed app opens must
        // not let that exception escape.
        shadowOf(app()).checkActivities(true); // a link no app on the phone opens is tapped
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "weixin://dl/officialaccounts");
    }

    @Test
    public void recentChatsListAndOpenAChat() {
        MessageActivity centre = route("/message/MessageActivity", MessageActivity.class);
        centre.findViewById(R.id.tv_tab_chat).performClick();
        waitUntil(() -> rows(centre, R.id.rv_fragment_chat) == 3);
        RecyclerView rv = centre.findViewById(R.id.rv_fragment_chat);
        assertEquals("王老师", text(row(rv, 0), R.id.tvNoticeName));
        touch(rv, 0);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        // The chat screen is in another module, so it is matched by its full class name. It
        // receives the dialogId of the touched row, 901.
        assertEquals("com.fenvonia.modulechat.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals("901", chat.getStringExtra("dialogId"));
    }
}
