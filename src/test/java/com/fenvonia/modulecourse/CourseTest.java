/*
 * Robolectric tests that drive the course screens the way the app reaches them: by router path,
 * through Host (which puts the course tab's fragment into a plain activity), or by building an
 * activity from an intent. Each test signs in first, then acts through clicks, finger taps and
 * routes. It waits until lists fill or the fake server's tables change, then checks rows, texts,
 * dialogs, toasts and stored records. A test that adds rows or edits server records either queues
 * an undo Runnable in grown, which shrink runs after the test, or puts the value back itself
 * before it ends.
 */
package com.fenvonia.modulecourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.widget.ImageView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.modulecourse.activity.AllCourseActivity;
import com.fenvonia.modulecourse.activity.GraphicClassActivity;
import com.fenvonia.modulecourse.activity.ShareCourseSearchActivity;
import com.fenvonia.modulecourse.activity.TypeCourseActivity;
import com.fenvonia.modulecourse.activity.WebViewActivity;
import com.fenvonia.modulecourse.dialog.GraphicBackHintDialog;
import com.fenvonia.modulecourse.dialog.IdentityAuthenticationDialog;
import com.fenvonia.modulecourse.fragment.ShareCourseFragment;
import com.fenvonia.modulemine.MineTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import router.ArouterHelper;
import router.postcard.Postcard;
import testsupport.AppTest;

/** The course part's jobs, each reached the way the program reaches it. */
public class CourseTest extends AppTest {

    /** Stands in for the main screen, which shows the course tab's fragment. */
    public static class Host extends BaseActivity {
        /**
         * Gives the fragment a container with a generated id, because the fragment transaction
         * needs a real view id to add into.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(View.generateViewId());
            setContentView(content);
            // The tab is obtained by its router path, not constructed, and the cast expects that
            // path to resolve to a Fragment.
            Fragment tab = (Fragment) ArouterHelper.getInstance().build("/course/ShareCourseFragment").navigation();
            // commitNow attaches the fragment before onCreate returns, so a test can take it from
            // getFragments().get(0) straight after setup.
            getSupportFragmentManager().beginTransaction().add(content.getId(), tab).commitNow();
        }
    }

    @Before
    public void signIn() {
        // Every test starts signed in with the default account; a test that needs another member
        // calls login again with its own phone and password.
        login();
    }

    /** ButterKnife's click debouncing re-enables clicks through the main looper: let it run. */
    @After
    public void idle() {
        // Runs whatever is still posted to the main looper, so nothing queued by one test's clicks
        // is left pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the last startActivity/route asked for, as the system would. */
    private static Activity openStarted() {
        // getNextStartedActivity consumes the recorded intent, so a second call returns the one
        // after it, or null.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // The intent must name an explicit component. A missing class becomes an
            // AssertionError, so the test fails rather than being skipped.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup drives the activity through create, start, postCreate, resume and visible
            // before it is returned.
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Extras come as flat key/value pairs. For example, ("teachingRefId", "601", "planName", "第一课
     * 法律总则") gives two withString calls, at i = 0 and i = 2. The count must be even, or extras[i +
     * 1] runs past the end.
     */
    private static Activity route(String path, String... extras) {
        Postcard p = ArouterHelper.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            p.withString(extras[i], extras[i + 1]);
        }
        // navigation only records a start request on the application; openStarted then builds that
        // activity for real.
        p.navigation();
        return openStarted();
    }

    private static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Returns 0 while the list has no adapter yet, so the waitUntil polls can run before data
        // has arrived.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only rows whose memberId is "10001" count, so the check is tied to that member and ignores
     * other members' rows for the same value.
     */
    private static boolean stored(String table, String field, String value) {
        for (JsonElement e : server.table(table)) {
            if ("10001".equals(e.getAsJsonObject().get("memberId").getAsString())
                    && value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeTabShowsCategoriesAndSharedCourses() {
        // Removing the element at index 4 leaves the server with two strong-push items. The undo
        // adds the element back to the table after the test.
        JsonArray sliders = server.table("courseSliders");
        JsonElement thirdPush = sliders.remove(4); // the server has two strong-push items only
        grown.add(() -> sliders.add(thirdPush));
        // The activity is taken only through create and start, so the next click hits a
        // strong-push view before its data has loaded.
        ActivityController<Host> shown = Robolectric.buildActivity(Host.class).create().start();
        shown.get().findViewById(R.id.iv_strong_push_one).performClick(); // before the strong-push items have arrived
        Activity host = shown.postCreate(null).resume().visible().get();
        // The condition holds only once both lists are filled: four category rows and three
        // shared-course rows.
        waitUntil(() -> rows(host, R.id.rv_fragment_class_course) == 4 && rows(host, R.id.rv_course_module) == 3);
        settle(300);
        // Tapping the third strong-push view, which has no item behind it, must neither open
        // anything nor throw.
        finger(host.findViewById(R.id.iv_strong_push_three)); // no item for it: nothing opens
        click(host.findViewById(R.id.tv_all_course));
        // Only the started intent's target is checked; the all-courses screen itself is not built
        // here.
        assertEquals(AllCourseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberWithoutRealNameIsAskedForIt() {
        // Switches to a second account, which the server holds without a real name, so the course
        // tab raises the identity dialog by itself.
        login("13800000005", "123456");
        Robolectric.buildActivity(Host.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof IdentityAuthenticationDialog);
    }

    @Test
    public void bannerOpensItsWebPage() {
        Activity host = Robolectric.buildActivity(Host.class).setup().get();
        // The course tab is the only fragment Host adds, so index 0 holds it.
        ShareCourseFragment tab = (ShareCourseFragment) ((BaseActivity) host).getSupportFragmentManager().getFragments().get(0);
        settle(300);
        // Calls the banner listener directly with the first banner's position, as a tap on it
        // would.
        tab.OnBannerClick(0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = open(intent);
        // The web page must load the first banner's own URL, read from the shadow of the
        // activity's WebView.
        assertEquals("https://www.example.org/notice/1.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_course)).getLastLoadedUrl());
    }

    @Test
    public void allCoursesListsThePlatformCourses() {
        // With 24 rows the first load gets one page and the scroll has a second page of 4 to
        // fetch.
        grow("courseGathers", 24); // a page of 20 and 4 on the next
        Activity a = open(new Intent(app(), AllCourseActivity.class));
        waitUntil(() -> rows(a, R.id.rv_all_course) >= 4);
        nextPage(a.findViewById(R.id.rv_all_course));
    }

    /** Copies of a table's first row, added up to the given size for one test and taken out after it. */
    private void grow(String table, int size) {
        // The table must have at least one row to copy. If it already has size rows or more,
        // nothing is added and the undo removes nothing. For example, with 4 seeded rows and size
        // 24, 20 deep copies are appended and the undo removes index 4 twenty times.
        JsonArray rows = server.table(table);
        int seeded = rows.size();
        while (rows.size() < size) rows.add(rows.get(0).deepCopy());
        grown.add(() -> { while (rows.size() > seeded) rows.remove(seeded); });
    }

    /**
     * JUnit builds a fresh test instance for each test method, so this list only holds the undo
     * actions of the test that is running.
     */
    private final List<Runnable> grown = new ArrayList<>();

    @After
    public void shrink() {
        // Each queued undo runs after the test, putting grown tables and edited records back for
        // the next test.
        grown.forEach(Runnable::run);
    }

    /** Scrolls the list to its end as the user does: the next page's rows are all reported as inserted. */
    private static void nextPage(RecyclerView list) {
        MineTest.online(); // the next page loads only on a network the app knows
        // The inherited check scrolls the list to its end and expects every row of the new page to
        // be reported as an insertion.
        nextPageReportsEachRow(list);
    }

    @Test
    public void boutiqueTabListsOnlyTheCoursesOnSale() {
        Activity a = open(new Intent(app(), AllCourseActivity.class));
        waitUntil(() -> rows(a, R.id.rv_all_course) >= 4);
        // Switching to the boutique tab refills the same list, so the wait below sees the new
        // count.
        click(a.findViewById(R.id.tv_boutique));
        waitUntil(() -> rows(a, R.id.rv_all_course) == 3); // 501 and 503 (502 and 504 are free) and the footer
    }

    @Test
    public void searchFindsCoursesByName() {
        Activity a = open(new Intent(app(), ShareCourseSearchActivity.class));
        waitUntil(() -> rows(a, R.id.rv_share_course_search) > 2); // the first, empty search lists all
        EditText et = a.findViewById(R.id.et_search_course);
        et.setText("食品");
        // Sends the keyboard's search action to the field directly, which is how the screen
        // receives a submitted query.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Of the courses the empty search listed, only two match 食品.
        waitUntil(() -> rows(a, R.id.rv_share_course_search) == 2);
    }

    @Test
    public void categoryCoursesAndSubscription() {
        // The screen reads the category's name and id from these two extras; 31 is the id the
        // subscription is later stored with.
        Intent intent = new Intent(app(), TypeCourseActivity.class).putExtra("name", "食品安全").putExtra("categoryId", "31");
        Activity a = open(intent);
        waitUntil(() -> rows(a, R.id.rv_type_course) >= 2);
        click(a.findViewById(R.id.tv_subscribe));
        // Subscribing must leave a row for category 31 in the signed-in member's subscriptions.
        waitUntil(() -> stored("courseCategorySubscriptions", "categoryId", "31"));
    }

    @Test
    public void sharedCourseDetailShowsLessonsAndFollows() {
        Activity a = route("/course/ShareCourseSeeActivity", "teachingGatherId", "501");
        // Both the course title and its two lesson rows must arrive before following is tried.
        waitUntil(() -> "食品安全法入门".equals(text(a, R.id.tv_course_name)) && rows(a, R.id.rv_share_class_hour) == 2);
        click(a.findViewById(R.id.tv_update_collection));
        // Following stores a collection row for course 501 under the member.
        waitUntil(() -> stored("courseCollections", "teachingGatherId", "501"));
    }

    @Test
    public void lessonOpensAtItsPagesAndKeepsALearningRecord() {
        Activity a = route("/course/TeachFileActivity", "teachingRefId", "601", "planName", "第一课 法律总则");
        // The lesson's pages are awaited only after the tv_close view is clicked.
        click(a.findViewById(R.id.tv_close));
        waitUntil(() -> rows(a, R.id.rv_scan) == 2);
        assertEquals("第一课 法律总则", text(a, R.id.tv_plan_name));
        // The learning record is checked once, right after the pages load, without waiting, so it
        // must already be stored by then.
        assertTrue(stored("courseLearnings", "teachingRefId", "601"));
    }

    @Test
    public void graphicLessonShowsItsPlan() {
        Activity a = route("/course/GraphicClassActivity", "teachingRefId", "602");
        waitUntil(() -> "第二课 经营者责任".equals(text(a, R.id.tv_plan_name)));
        JsonObject lesson = server.find("courseLessons", "teachingRefId", "602");
        // With an empty updateTime the plan can't be read. The undo puts the stored timestamp
        // string back after the test.
        lesson.addProperty("updateTime", ""); // a plan that can't be read is told of and not counted
        grown.add(() -> lesson.addProperty("updateTime", "1765900800000"));
        // A second opening of the same lesson now meets the unreadable plan.
        Activity b = route("/course/GraphicClassActivity", "teachingRefId", "602");
        // The notice is a Material snackbar, looked up in the window's decor view by the library's
        // snackbar_text id.
        waitUntil(() -> b.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        // Advances the main looper's clock by five seconds, time in which a running counter would
        // have ticked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("", text(b, R.id.tv_learning_seconds)); // no second counted
    }

    @Test
    public void graphicLessonAsksBeforeLeavingWithoutItsStar() {
        Activity a = route("/course/GraphicClassActivity", "teachingRefId", "602");
        waitUntil(() -> "第二课 经营者责任".equals(text(a, R.id.tv_plan_name)));
        a.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GraphicBackHintDialog);
        assertFalse(a.isFinishing());
    }

    /** Seconds read since the last whole minute are kept when the lesson is left. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void graphicLessonKeepsTheSecondsReadWhenLeft() {
        // Built through a controller that the test keeps, so it can pause the activity itself.
        ActivityController<GraphicClassActivity> c = Robolectric.buildActivity(GraphicClassActivity.class,
                new Intent(app(), GraphicClassActivity.class).putExtra("teachingRefId", "602")).setup();
        waitUntil(() -> "第二课 经营者责任".equals(text(c.get(), R.id.tv_plan_name)));
        JsonObject learning = server.find("courseLearnings", "teachingRefId", "602");
        // The stored seconds are read before the lesson runs, to compare against once it is left.
        String before = learning.get("learningSeconds").getAsString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Pausing is what stands for leaving the lesson here, and it must write the seconds read
        // since the last whole minute.
        c.pause();
        // Both values are stored as strings and compared as integers.
        waitUntil(() -> Integer.parseInt(learning.get("learningSeconds").getAsString()) > Integer.parseInt(before));
        // Puts the original count back so later tests start from the same record.
        learning.addProperty("learningSeconds", before);
    }

    @Test
    public void buyingACourseOrdersItAndAlipayLeavesItUnpaid() {
        Activity a = route("/course/ShareCourseSeeActivity", "teachingGatherId", "503");
        waitUntil(() -> "后厨卫生管理".equals(text(a, R.id.tv_course_name)));
        click(a.findViewById(R.id.tv_pay_now));
        // Paying opens the order screen, which is then built from the started intent.
        Activity order = openStarted();
        assertEquals("后厨卫生管理", text(order, R.id.tv_order_name));
        click(order.findViewById(R.id.tv_order_pay));
        // The Alipay step ends with the 支付失败 toast in the test setup.
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order is still stored for product p503, and its status "0" marks it unpaid.
        assertTrue(stored("payOrders", "productId", "p503"));
        assertEquals("0", server.find("payOrders", "productId", "p503").get("status").getAsString());
    }

    @Test
    public void courseCollectionPageListsLessons() {
        Activity a = route("/course/CourseListActivity", "teachingGatherId", "502", "classId", "201");
        waitUntil(() -> "课程：食品添加剂使用规范".equals(text(a, R.id.tv_course_name)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void classCoursesListsTheCoursesSentToTheClass() {
        // Growing courseGatherRefs to 23 rows gives class 201 twenty-two courses: a full page of
        // 20 and 2 more on the next.
        grow("courseGatherRefs", 23); // 22 for class 201: a page of 20 and 2 on the next
        Activity a = route("/course/CourseInClassActivity", "classId", "201");
        waitUntil(() -> rows(a, R.id.rv_fragment_course) >= 2);
        RecyclerView list = a.findViewById(R.id.rv_fragment_course);
        ImageView badge = null; // the first new course's 新 badge shows on the phone's screen
        // The loop walks the children from last to first, so badge ends as the lowest-index child
        // whose 新 badge is visible, that is, the first one on screen.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            ImageView b = list.getChildAt(i).findViewById(R.id.iv_isnew);
            badge = b != null && b.getVisibility() == View.VISIBLE ? b : badge;
        }
        // The badge must be on screen, inside the window's visible area, and drawn with a drawable
        // of non-zero size.
        assertTrue(badge != null && badge.isShown() && badge.getGlobalVisibleRect(new Rect()) && badge.getDrawable().getIntrinsicWidth() > 0 && badge.getDrawable().getIntrinsicHeight() > 0);
        nextPage(a.findViewById(R.id.rv_fragment_course));
    }

    /** A click as a user makes it: not within the app's double-click guard time of the last one. */
    private static void click(View v) {
        try {
            // Sleeps 600 ms of real time before each click, so clicks are spaced beyond the app's
            // double-click guard.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it; the click still happens.
            Thread.currentThread().interrupt();
        }
        v.performClick();
    }

    private static Activity openLesson() {
        Activity a = route("/course/TeachFileActivity", "teachingRefId", "601", "planName", "第一课 法律总则");
        click(a.findViewById(R.id.tv_close));
        waitUntil(() -> rows(a, R.id.rv_scan) == 2);
        // Lets the pages settle for 100 ms so taps and flings land on laid-out views.
        settle(100);
        return a;
    }

    /** The page's own fling rule turns the lesson's pages: an answered page is saved and left, unanswered questions keep it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void swipingALessonPageNeedsItsQuestionsAnswered() {
        Activity a = openLesson();
        ViewPager pager = a.findViewById(R.id.vp_teach_file);
        // A -150 fling goes forward one page. The first page has no open questions, so the pager
        // moves and the page number is saved.
        finger(pager, -150);
        waitUntil(() -> "1".equals(server.find("courseLearnings", "teachingRefId", "601").get("currentPageNo").getAsString()));
        assertEquals(1, pager.getCurrentItem());
        finger(pager, -150);
        // On page 1 the same fling is refused with this toast, and the pager stays where it is.
        assertEquals("要进行完答题才可以到下一页哟！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pager.getCurrentItem());
        // Puts the saved page back to 0, because the lesson would otherwise reopen on page 1.
        server.find("courseLearnings", "teachingRefId", "601").addProperty("currentPageNo", "0"); // later tests open the first page
    }

    /** The lesson shows its back button and drawer handle, keeps 下一页 clear of the handle, and is left by the back button. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void lessonIsLeftByItsBackButton() {
        Activity a = openLesson();
        ImageView back = a.findViewById(R.id.iv_back), handle = a.findViewById(R.id.iv_drawer_drager);
        assertTrue(back.getDrawable() != null && handle.getDrawable() != null);
        Rect next = new Rect(), grip = new Rect();
        // Both the 下一页 area and the drawer handle must be visible on screen for the overlap check
        // to mean anything.
        assertTrue(a.findViewById(R.id.ll_right).getGlobalVisibleRect(next) && handle.getGlobalVisibleRect(grip));
        assertFalse(Rect.intersects(next, grip));
        finger(back);
        // Leaving goes through a confirm dialog; its back button is what finishes the activity.
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.btn_back));
        assertTrue(a.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void answeringALessonQuestionIsStored() {
        Activity a = route("/course/TeachFileActivity", "teachingRefId", "601", "planName", "第一课 法律总则");
        click(a.findViewById(R.id.tv_close));
        waitUntil(() -> rows(a, R.id.rv_scan) == 2);
        ((ViewPager) a.findViewById(R.id.vp_teach_file)).setCurrentItem(1, false);
        // The second fragment in the manager is taken as that page's fragment.
        RecyclerView questions = (RecyclerView) ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.rv_question);
        // Waits for both adapter items and both child views, since the test taps the first child.
        waitUntil(() -> questions.getAdapter().getItemCount() == 2 && questions.getChildCount() == 2);
        finger(questions.getChildAt(0).findViewById(R.id.tv_show_palist));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The answer line in the dialog stays empty until an option is submitted.
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_item_answer)).getText().toString()); // not before answering
        RecyclerView options = dialog.findViewById(R.id.rv_palist);
        waitUntil(() -> options.getChildCount() == 2);
        // Taps the option's text view, as the user sees it, rather than the row container.
        finger(options.getChildAt(0).findViewById(R.id.tv_option_content)); // the option as it reads
        finger(dialog.findViewById(R.id.btn_submit));
        // The first option is stored as the member's answer A.
        waitUntil(() -> stored("courseAnswers", "userAnswer", "A"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void platformCourseListShowsLessonsAndFollows() {
        // The screen is opened with collected "0", so the course starts out not followed.
        Activity a = route("/course/PlantformCourseListActivity", "teachingGatherId", "503", "collected", "0", "sendType", "4");
        waitUntil(() -> "课程：后厨卫生管理".equals(text(a, R.id.tv_course_name)));
        finger(a.findViewById(R.id.tv_update_collection)); // 关注
        // Following must both store the collection row and relabel the button 已关注.
        waitUntil(() -> stored("courseCollections", "teachingGatherId", "503") && "已关注".equals(text(a, R.id.tv_update_collection)));
    }
}
