/*
 * Exercises the class tab's screens with Robolectric after a sign-in before each test. It covers
 * listing and opening classes, a class's detail tiles, the pay prompt of a paid class, members,
 * votes, search and join, empty lists and the course card. Activities are reached by routing
 * through ArouterHelper and building the intent recorded on the shadow application, then waiting
 * for backend data to show. Tests that change the backend store, the server or the IO scheduler
 * put them back afterwards, so later tests see the seeded state. withTwentyMore and
 * nextPageInsertsEachRow check paging with one extra page of rows.
 */
package com.fenvonia.moduleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.moduleclass.activity.ClassDetailVoteDetailActivity;
import com.fenvonia.moduleclass.activity.CourseDetailedActivity;
import com.fenvonia.moduleclass.activity.PeopleInClassActivity;
import com.fenvonia.moduleclass.activity.SearchClassActivity;
import com.fenvonia.moduleclass.activity.VoteActivity;
import com.fenvonia.modulecourse.activity.CourseInClassActivity;
import com.fenvonia.modulehomework.activity.HomeworkInClassActivity;
import com.fenvonia.modulemine.MineTest;
import com.fenvonia.moduleregulation.activity.RegulationTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import router.ArouterHelper;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import server.BackendServer;
import testsupport.AppTest;

/** The class tab's jobs, reached as the app reaches them, against the stand-in. */
public class ClassTest extends AppTest {

    /**
     * Runs before every test, calling login and then MineTest.online, so each test starts signed
     * in.
     */
    @Before
    public void signIn() {
        login();
        MineTest.online();
    }

    /**
     * Idles the main looper after every test, so tasks left queued run now rather than during the
     * next test.
     */
    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity a, int id) {
        return MineTest.text(a, id);
    }

    /**
     * The router starts activities on the application context, so the intent is read back from the
     * application's shadow and not from an activity.
     */
    private static Intent route(String path, String key, String value) {
        ArouterHelper.getInstance().build(path).withString(key, value).navigation();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void classTabListsMyClassesAndOpensOne() {
        Intent intent = new Intent(app(), MineTest.Host.class).putExtra("path", "/class/ClassWrapFragment");
        MineTest.Host tab = Robolectric.buildActivity(MineTest.Host.class, intent).setup().get();
        RecyclerView rv = tab.findViewById(R.id.rv_fragment_class);
        // The tab lists one row per entry in member 10001's classIds, so the wait ends once the
        // adapter holds that many rows.
        waitUntil(() -> rv.getAdapter().getItemCount() == MineTest.member("10001").getAsJsonArray("classIds").size());
        MineTest.tap(rv, 1);
        // Row 1 is 二班, and tapping it opens ClassDetailActivity with that class's id, 202.
        assertEquals("二班", ((android.widget.TextView) rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_class_name)).getText().toString());
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("classId"));
    }

    @Test
    public void classDetailShowsTheClass() {
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                route("/class/ClassDetailActivity", "classId", "201")).setup().get();
        // The class code text gains 编号 once the detail has loaded. The detail tests wait for this
        // before touching any tile.
        waitUntil(() -> text(detail, R.id.tv_class_code).contains("编号"));
        detail.findViewById(R.id.rl_cd06).performClick();
        assertEquals(VoteActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void paidClassAsksToPayAndFingerReachesThePayPage() {
        ClassDetailActivity paid = Robolectric.buildActivity(ClassDetailActivity.class,
                route("/class/ClassDetailActivity", "classId", "203")).setup().get();
        // Class 203 is the paid one, and its price reads 30.00 once loaded.
        waitUntil(() -> "30.00".equals(text(paid, R.id.tv_price)));
        // tv_next is only used as the other view in each pair; it is never checked as the first
        // view.
        for (int id : new int[] {R.id.tv_message, R.id.tv_product_name, R.id.tv_price}) { // each on its own place
            Rect r = new Rect();
            assertTrue(paid.findViewById(id).getGlobalVisibleRect(r));
            for (int other : new int[] {R.id.tv_message, R.id.tv_product_name, R.id.tv_price, R.id.tv_next}) {
                Rect o = new Rect();
                // A pair passes when both are the same view, when the other view has no visible
                // part, or when their visible rects do not meet.
                assertTrue(other == id || !paid.findViewById(other).getGlobalVisibleRect(o) || !Rect.intersects(r, o));
            }
        }
        finger(paid.findViewById(R.id.tv_next)); // 去支付
        waitUntil(() -> shadowOf(paid).peekNextStartedActivity() != null);
        Intent pay = shadowOf(paid).getNextStartedActivity();
        // The pay screen is matched by its class name string only.
        assertEquals("com.fenvonia.modulepay.activity.PayActivity", pay.getComponent().getClassName());
        assertEquals("203", pay.getStringExtra("classId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void classDetailTilesAreOnAPhoneScreenAndReachTheMembers() {
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                route("/class/ClassDetailActivity", "classId", "201")).setup().visible().get();
        waitUntil(() -> text(detail, R.id.tv_class_code).contains("编号"));
        // On a 360 by 640 dp screen, each of these five tiles must have some visible area.
        for (int id : new int[] {R.id.rl_cd01, R.id.rl_cd02, R.id.rl_cd03, R.id.rl_cd06, R.id.rl_cd13}) {
            assertTrue(detail.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        detail.findViewById(R.id.rl_cd13).performClick();
        assertEquals(PeopleInClassActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        finger(detail.findViewById(R.id.rl_cd06)); // 投票: each vote row shows its placeholder
        VoteActivity votes = Robolectric.buildActivity(VoteActivity.class, shadowOf(detail).getNextStartedActivity()).setup().visible().get();
        RecyclerView rv = votes.findViewById(R.id.rv_class_detail_vote);
        waitUntil(() -> rv.getChildCount() > 0);
        // RegulationTest.pictureShows is applied to the icon of the first vote row.
        RegulationTest.pictureShows(rv.getChildAt(0).findViewById(R.id.iv_class_detail_vote_icon));
        finger(detail.findViewById(R.id.rl_cd01)); // 课程: each card starts at its row's top, no blank band above it
        // The course screen is started on the application context, so its intent is read from the
        // application's shadow and not from the detail's.
        CourseInClassActivity courses = Robolectric.buildActivity(CourseInClassActivity.class, shadowOf(app()).getNextStartedActivity()).setup().visible().get();
        RecyclerView cards = courses.findViewById(R.id.rv_fragment_course);
        waitUntil(() -> cards.getChildCount() >= 2);
        int[] row = new int[2], card = new int[2];
        cards.getChildAt(0).getLocationOnScreen(row);
        cards.getChildAt(0).findViewById(R.id.cv_course).getLocationOnScreen(card);
        // The card may sit at most 12 dp below the top of its row. Density turns dp into pixels,
        // so at density 2.0 the limit is 24 px.
        assertTrue(card[1] - row[1] <= 12 * courses.getResources().getDisplayMetrics().density);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void classWithNoHomeworkSaysSoAndCoursesShowTheirLoader() {
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                route("/class/ClassDetailActivity", "classId", "201")).setup().visible().get();
        waitUntil(() -> text(detail, R.id.tv_class_code).contains("编号"));
        // The homework results are taken out of the store, so the homework screen finds none. The
        // finally block puts the same element back.
        JsonElement results = server.store.remove("hwHomeworkResults");
        try {
            finger(detail.findViewById(R.id.rl_cd03)); // 作业: none for the class, 暂无作业 shows in the window
            HomeworkInClassActivity homework = Robolectric.buildActivity(HomeworkInClassActivity.class, shadowOf(app()).getNextStartedActivity()).setup().visible().get();
            waitUntil(() -> homework.findViewById(R.id.ll_class_detail_homework_no_data).isShown());
            shown(MineTest.withText(homework.getWindow().getDecorView(), "暂无作业"));
        } finally {
            server.store.add("hwHomeworkResults", results);
        }
        TestScheduler io = new TestScheduler(); // 课程: while its page is on the way, 正在加载... has its place under the list
        // IO work goes to a TestScheduler that is never advanced, so the course page never arrives
        // and the loader stays on screen. Passing null afterwards restores the default IO
        // scheduler.
        RxJavaHooks.setOnIOScheduler(s -> io);
        try {
            finger(detail.findViewById(R.id.rl_cd01));
            CourseInClassActivity courses = Robolectric.buildActivity(CourseInClassActivity.class, shadowOf(app()).getNextStartedActivity()).setup().visible().get();
            shown(courses.findViewById(R.id.ll_load_more));
        } finally {
            RxJavaHooks.setOnIOScheduler(null);
        }
    }

    /** The view shows inside its window with a nonzero size. */
    public static void shown(View v) {
        Rect r = new Rect();
        // isShown only checks visibility up the view tree, so the visible rect must also exist and
        // have nonzero width and height.
        assertTrue("not in the window: " + v, v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0);
    }

    @Test
    public void classMembersAreListed() {
        PeopleInClassActivity people = Robolectric.buildActivity(PeopleInClassActivity.class,
                new Intent(app(), PeopleInClassActivity.class).putExtra("classId", "201")).setup().get();
        RecyclerView rv = people.findViewById(R.id.rv_class_detail_person);
        // Class 201 has three members in the seeded data.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // A fresh, visible activity is built inside withTwentyMore, so its first load sees the
        // extra rows.
        withTwentyMore("members", "memberId", () -> nextPageInsertsEachRow(Robolectric.buildActivity(PeopleInClassActivity.class,
                new Intent(app(), PeopleInClassActivity.class).putExtra("classId", "201")).setup().visible().get().findViewById(R.id.rv_class_detail_person)));
    }

    /** Runs the check with 20 more copies (new ids) of the table's first record, then drops them. */
    public static void withTwentyMore(String table, String idField, Runnable check) {
        JsonArray rows = server.table(table);
        for (int i = 1; i <= 20; i++) {
            // deepCopy keeps each added row separate from the original record. The copies get ids
            // 9001 to 9020.
            JsonObject copy = rows.get(0).getAsJsonObject().deepCopy();
            copy.addProperty(idField, String.valueOf(9000 + i));
            rows.add(copy);
        }
        try {
            check.run();
        } finally {
            // This removes the last twenty rows, which are the copies only if the check appended
            // nothing to this table.
            for (int i = 0; i < 20; i++) {
                rows.remove(rows.size() - 1);
            }
        }
    }

    /** Scrolled to its end, the list with a full first page loads the next: every row it gains is reported as inserted. */
    public static void nextPageInsertsEachRow(RecyclerView rv) {
        waitUntil(() -> rv.getAdapter().getItemCount() == 21); // 20 rows and the footer
        nextPageReportsEachRow(rv);
    }

    @Test
    public void voteSingleChoiceIsRecorded() {
        VoteActivity votes = Robolectric.buildActivity(VoteActivity.class,
                new Intent(app(), VoteActivity.class).putExtra("classId", "201")).setup().get();
        RecyclerView rv = votes.findViewById(R.id.rv_class_detail_vote);
        SwipeRefreshLayout srl = votes.findViewById(R.id.srl_class_detail_vote);
        // The count is three votes plus one more row. The spinner must also have stopped, so the
        // count comes from a finished load.
        waitUntil(() -> !srl.isRefreshing() && rv.getAdapter().getItemCount() == 4);
        View choice = answerAOfTheFirstVote(rv);
        MineTest.withText(choice, "提交").performClick();
        // The seeded store holds two vote records, so a third one means the submission reached the
        // backend.
        waitUntil(() -> server.store.getAsJsonArray("voteRecords").size() == 3);
        JsonArray records = server.store.getAsJsonArray("voteRecords");
        // Index 2 is the record that was just added.
        JsonElement last = records.get(2);
        assertEquals("10001", last.getAsJsonObject().get("memberId").getAsString());
        assertEquals("A", last.getAsJsonObject().getAsJsonArray("optionNoList").get(0).getAsString());
        waitUntil(() -> { // the list reloads on the vote's RefreshEvent: the row no longer offers 去投票
            // The list is measured and laid out by hand at 480 by 800 px on each poll, so
            // findViewByPosition sees rows rebound after the reload.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            return rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_class_detail_vote_go_vote).getVisibility() == View.GONE;
        });
        records.remove(2); // the class's store is as seeded again for the other vote tests
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachClassListsItsOwnVotesAndTheirDetailsOpen() { // 一班, then 二班 (none), then 一班 again
        String[] titles = {"春游地点", "班委选举", "运动会项目"};
        // Class 201 is opened again after the empty class 202, to check that its votes are listed
        // once more.
        for (String classId : new String[] {"201", "202", "201"}) {
            ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class,
                    route("/class/ClassDetailActivity", "classId", classId)).setup().visible().get();
            waitUntil(() -> text(detail, R.id.tv_class_code).contains("编号"));
            finger(detail.findViewById(R.id.rl_cd06)); // 投票
            VoteActivity votes = Robolectric.buildActivity(VoteActivity.class, shadowOf(detail).getNextStartedActivity()).setup().visible().get();
            RecyclerView rv = votes.findViewById(R.id.rv_class_detail_vote);
            SwipeRefreshLayout srl = votes.findViewById(R.id.srl_class_detail_vote);
            // Class 202 has no votes, so the no-data view shows and the adapter is empty.
            if ("202".equals(classId)) {
                MineTest.saysNoData(votes.findViewById(R.id.ll_class_detail_vote_no_data));
                assertEquals(0, rv.getAdapter().getItemCount());
                continue;
            }
            waitUntil(() -> !srl.isRefreshing() && rv.getAdapter().getItemCount() == titles.length + 1);
            for (int i = 0; i < titles.length; i++) {
                // Each of the three vote rows opens a detail that must carry that vote's title.
                finger(rv.getLayoutManager().findViewByPosition(i));
                ClassDetailVoteDetailActivity opened = Robolectric.buildActivity(ClassDetailVoteDetailActivity.class,
                        shadowOf(votes).getNextStartedActivity()).setup().get();
                String title = titles[i];
                waitUntil(() -> text(opened, R.id.tv_class_detail_vote_detail_name).contains(title));
                // Only the first vote is checked further: it has one real voter and two labels.
                if (i == 0) {
                    assertEquals("实投人数：1", text(opened, R.id.tv_class_detail_vote_detail_vote_real_count));
                    RecyclerView labels = opened.findViewById(R.id.rv_class_detail_vote_detail_label);
                    waitUntil(() -> labels.getAdapter().getItemCount() == 2);
                }
            }
        }
        withTwentyMore("votes", "voteId", () -> nextPageInsertsEachRow(Robolectric.buildActivity(VoteActivity.class,
                new Intent(app(), VoteActivity.class).putExtra("classId", "201")).setup().visible().get().findViewById(R.id.rv_class_detail_vote)));
    }

    /** Picks answer A of the list's first vote in its dialog, which is returned, ready to send. */
    private static View answerAOfTheFirstVote(RecyclerView rv) {
        MineTest.tap(rv, 0);
        // After row 0 is tapped, its go-vote button opens the answer dialog. The wait lasts until
        // the text of option A is in that dialog.
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_class_detail_vote_go_vote).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && MineTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "A: 植物园") != null);
        View choice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View row = MineTest.withText(choice, "A: 植物园");
        // The text of option A may sit in a view that is not clickable, so the walk climbs to the
        // first clickable ancestor and clicks that.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return choice;
    }

    /** With the stand-in gone when the vote is sent, the loading dialog closes again. */
    @Test
    public void voteThatCannotBeSentClosesItsLoadingDialog() throws Exception {
        VoteActivity votes = Robolectric.buildActivity(VoteActivity.class,
                new Intent(app(), VoteActivity.class).putExtra("classId", "201")).setup().get();
        RecyclerView rv = votes.findViewById(R.id.rv_class_detail_vote);
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        View choice = answerAOfTheFirstVote(rv);
        // The backend is stopped only after the dialog is ready, so only the submission fails. The
        // finally block starts a new backend and assigns it to server for later tests.
        server.stop();
        try {
            MineTest.withText(choice, "提交").performClick();
            // The loading dialog is the newest dialog right after the click. It must be showing
            // now and close by itself later.
            android.app.Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            waitUntil(() -> !loading.isShowing());
        } finally {
            server = BackendServer.start();
        }
    }

    @Test
    public void searchAndJoinAnOpenClass() {
        SearchClassActivity search = Robolectric.buildActivity(SearchClassActivity.class).setup().get();
        RecyclerView rv = search.findViewById(R.id.rv_search_class);
        waitUntil(() -> rv.getAdapter().getItemCount() == 6);
        // Tapping row 3 asks to join that class. The dialog's positive button confirms it, and the
        // wait checks that 204 appears in member 10001's classIds.
        MineTest.tap(rv, 3);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> MineTest.member("10001").getAsJsonArray("classIds").toString().contains("204"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchRowsReadTheHeadTeacherAndTheDate() {
        SearchClassActivity search = Robolectric.buildActivity(SearchClassActivity.class).setup().get();
        RecyclerView rv = search.findViewById(R.id.rv_search_class);
        waitUntil(() -> rv.getAdapter().getItemCount() == 6);
        ((android.widget.EditText) search.findViewById(R.id.et_search_class)).setText("二班");
        finger(search.findViewById(R.id.iv_search_class));
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() > 0);
        View row = rv.getChildAt(0);
        assertEquals("班主任：赵老师", ((android.widget.TextView) row.findViewById(R.id.tv_search_class_teacher)).getText().toString());
        assertEquals("创建时间：2018-09-03", ((android.widget.TextView) row.findViewById(R.id.tv_search_class_time)).getText().toString());
        withTwentyMore("classes", "classId", () -> nextPageInsertsEachRow(Robolectric.buildActivity(SearchClassActivity.class)
                .setup().visible().get().findViewById(R.id.rv_search_class)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void emptyListsSayNoDataOnAPhoneScreen() {
        SearchClassActivity search = Robolectric.buildActivity(SearchClassActivity.class).setup().visible().get();
        waitUntil(() -> ((RecyclerView) search.findViewById(R.id.rv_search_class)).getAdapter().getItemCount() == 6);
        ((android.widget.EditText) search.findViewById(R.id.et_search_class)).setText("没有这个班");
        finger(search.findViewById(R.id.iv_search_class));
        // A name that matches no class leaves the search list showing its no-data view.
        MineTest.saysNoData(search.findViewById(R.id.ll_search_class_no_data));

        // Member 10001's classIds is swapped for an empty array, so the class tab has nothing to
        // list. The finally block puts the old array back.
        JsonArray classIds = MineTest.member("10001").getAsJsonArray("classIds"); // a member in no class
        MineTest.member("10001").add("classIds", new JsonArray());
        try {
            MineTest.Host tab = Robolectric.buildActivity(MineTest.Host.class, new Intent(app(), MineTest.Host.class)
                    .putExtra("path", "/class/ClassWrapFragment")).setup().visible().get();
            MineTest.saysNoData(tab.findViewById(R.id.ll_fragment_class_no_data));
        } finally {
            MineTest.member("10001").add("classIds", classIds);
        }
    }

    @Test
    public void courseCardShowsItsClass() {
        // The route carries the class id, update time, course name, class name and "course" as the
        // origin.
        ArouterHelper.getInstance().build("/class/CourseDetailedActivity").withString("classId", "201")
                .withString("updateTime", "1551398400000").withString("teachingGatherName", "食品安全基础")
                .withString("className", "二年一班").withString("from", "course").navigation();
        Intent next = shadowOf(app()).getNextStartedActivity();
        CourseDetailedActivity course = Robolectric.buildActivity(CourseDetailedActivity.class, next).setup().get();
        assertEquals("食品安全基础", text(course, R.id.tv_course_name));
        // The class name 二年一班 is shown as 一班.
        assertEquals("一班", text(course, R.id.tv_class_name));
        course.findViewById(R.id.tv_class_pay).performClick();
        // The pay tap starts an activity that carries class id 201.
        assertEquals("201", shadowOf(course).getNextStartedActivity().getStringExtra("classId"));
        // A second route gives a term-style class name and no course name or origin.
        ArouterHelper.getInstance().build("/class/CourseDetailedActivity").withString("classId", "201")
                .withString("updateTime", "1551398400000").withString("className", "2019年秋季").navigation();
        CourseDetailedActivity term = Robolectric.buildActivity(CourseDetailedActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        assertEquals("秋季", text(term, R.id.tv_class_name)); // no 班: the rest after 年
    }
}
