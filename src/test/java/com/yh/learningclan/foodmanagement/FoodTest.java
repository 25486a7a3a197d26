package com.yh.learningclan.foodmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.constant.BaseConstant;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.modulemine.MineTest;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yh.learningclan.foodmanagement.activity.CateringProductionActivity;
import com.yh.learningclan.foodmanagement.activity.DataReportActivity;
import com.yh.learningclan.foodmanagement.activity.EmployedActivity;
import com.yh.learningclan.foodmanagement.activity.EnforcementActivity;
import com.yh.learningclan.foodmanagement.activity.FoodSafetyOfficerActivity;
import com.yh.learningclan.foodmanagement.activity.FoodSafetyPersonnelCheckActivity;
import com.yh.learningclan.foodmanagement.activity.FoodSecurityForcesActivity;
import com.yh.learningclan.foodmanagement.activity.LawEnforcementSupervisionActivity;
import com.yh.learningclan.foodmanagement.activity.RegulatoryEmployedActivity;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.yh.learningclan.foodmanagement.activity.UnitPersonnelActivity;
import com.yh.learningclan.foodmanagement.activity.WarningContentActivity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import router.ArouterHelper;
import router.postcard.Postcard;
import testsupport.AppTest;

/**
 * The food-safety management part's jobs, reached as MineFragment
 * (or the screen before) reaches them.
 */
public class FoodTest extends AppTest {

    /**
     * Each job starts from the seed: the store is shared by the class's tests, and they change it
     * (adminReports stays: the stand-in gave its rows their download address when it started).
     */
    @Before
    public void reseed() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.remove("adminReports");
        seed.entrySet().forEach(e -> server.store.add(e.getKey(), e.getValue()));
    }

    /** Builds the route as MineFragment does (String and String-list extras) and opens what it starts. */
    @SuppressWarnings("unchecked")
    public static Activity route(String path, Object... extras) {
        Postcard p = ArouterHelper.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof ArrayList) {
                p.withStringArrayList((String) extras[i], (ArrayList<String>) extras[i + 1]);
            } else {
                p.withString((String) extras[i], (String) extras[i + 1]);
            }
        }
        p.navigation();
        return open(shadowOf(app()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        assertNotNull("nothing started", intent);
        try {
            Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().visible().get();
            settle(100);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static int rows(Activity a, int id) {
        RecyclerView v = a.findViewById(id);
        return v.getAdapter() == null ? 0 : v.getAdapter().getItemCount();
    }

    /** The item view of a row (lays the list out first). */
    static View row(Activity a, int id, int position) {
        RecyclerView v = a.findViewById(id);
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
        return v.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row as a finger does (the lists listen with ItemClickListener, a touch listener). */
    static void tap(Activity a, int id, int position) {
        RecyclerView v = a.findViewById(id);
        View child = row(a, id, position);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        settle(50);
    }

    /** A click, then the frame that lets ButterKnife's debounced listeners take the next one. */
    public static void click(View v) {
        v.performClick();
        settle(50);
    }

    /** A finger on the window (activity or dialog) at the middle of the view's shown part, moved by dy, lifted (dy 0: a tap). */
    public static void finger(Window.Callback w, View v, float dy) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 8; i++) { // pressed, moved in 5 steps, held still 240 ms (no fling), lifted
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 8 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            long at = i < 7 ? i * 10 : 300 + i;
            w.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, r.exactCenterX(), r.exactCenterY() + dy * Math.min(i, 5) / 5, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle(50);
    }

    /** Drags the screen up by finger (on the scrolling part) until the whole view shows in the window. */
    public static void scrollTo(Activity a, View scrolling, View v) {
        Rect r = new Rect();
        waitUntil(() -> {
            boolean whole = v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.height() == v.getHeight();
            if (!whole) {
                finger(a, scrolling, -150);
            }
            return whole;
        });
    }

    /** Scrolls to each ring in turn: it shows whole and square in the screen's width, its words fit inside the stroke, the next ring is below it. */
    static void ringsWhole(Activity a, View scrolling, int... ids) {
        View above = null;
        for (int id : ids) {
            AdmiraltyView v = a.findViewById(id);
            scrollTo(a, scrolling, v);
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            assertEquals(v.getWidth(), r.width());
            assertEquals(v.getWidth(), v.getHeight());
            Paint p = new Paint();
            p.setTextSize(v.getTextSize());
            float words = Math.max(p.measureText(v.getFinishTeaching() + "/" + v.getCountTeaching()), p.measureText(v.getProgress() * 100 / v.getMax() + "%"));
            assertTrue(Math.max(words, v.getTextSize()) < v.getWidth() - 2 * v.getRoundWidth());
            assertTrue(above == null || above.getBottom() <= v.getTop());
            above = v;
        }
    }

    /** Drags the screen down by finger until the year (at the top) shows, taps it, then 2019 in the picker's list (2018, 2019, ...). */
    static void pick2019(Activity a, View scrolling, View year) {
        Rect r = new Rect();
        waitUntil(() -> {
            boolean shows = year.getGlobalVisibleRect(r) && r.height() == year.getHeight();
            if (!shows) {
                finger(a, scrolling, 150);
            }
            return shows;
        });
        finger(a, year, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // as personalLearning picks
        settle(50);
    }

    static String started() {
        Intent i = shadowOf(app()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Jobs 2 and 13: district dashboard (people pie, coverage line, its tab tapped before the coverage answers too), "more" opens reports, the office grid and the food-safety office. */
    @Test
    public void practitionerDashboard() {
        login("13800000005", "123456");
        Activity a;
        synchronized (server) { // the stand-in answers nothing meanwhile: the line tab is tapped before the coverage
            a = route("/food/EmployedActivity");
            click(a.findViewById(R.id.iv_some_figure));
        }
        waitUntil(() -> ((PieChart) a.findViewById(R.id.pc_personnel)).getData() != null);
        assertEquals("共8人", ((PieChart) a.findViewById(R.id.pc_personnel)).getCenterText().toString());
        assertTrue(((PieChart) a.findViewById(R.id.pc_personnel)).getData().getDataSetByIndex(0).isDrawValuesEnabled()); // the slices' percentages
        assertEquals("自费人数：3人", text(a, R.id.tv_use_number));
        assertEquals("无权限人数：2人", text(a, R.id.tv_no_permission_number));
        click(a.findViewById(R.id.iv_some_figure));
        LineChart coverage = a.findViewById(R.id.lc_coverage);
        assertEquals(2, coverage.getData().getDataSetByIndex(0).getEntryCount()); // one point a regulator

        click(a.findViewById(R.id.tv_more));
        click(a.findViewById(R.id.cv_data_report));
        assertEquals(DataReportActivity.class.getName(), started());
        click(a.findViewById(R.id.cv_supervision_manage));
        Activity grid = open(shadowOf(app()).getNextStartedActivity());
        waitUntil(() -> rows(grid, R.id.rv_supervision_manage) == 4); // the area's three type-1 offices and the footer
        click(a.findViewById(R.id.cv_food_security));
        Activity office = open(shadowOf(app()).getNextStartedActivity());
        assertEquals(FoodSafetyOfficerActivity.class, office.getClass());
        waitUntil(() -> text(office, R.id.tv_permissions_number).contains("2")); // staff of office 460
    }

    /** Jobs 2 and 13 at phone size: the people bars, the coverage line and the course bars scroll into view by finger. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void practitionerChartsScrollIntoView() {
        login("13800000005", "123456");
        Activity a = route("/food/EmployedActivity");
        View page = a.findViewById(R.id.fl_employed);
        waitUntil(() -> ((HorizontalBarChart) a.findViewById(R.id.hbc_expense)).getData() != null);
        scrollTo(a, page, a.findViewById(R.id.hbc_expense));
        finger(a, a.findViewById(R.id.iv_some_figure), 0);
        scrollTo(a, page, a.findViewById(R.id.lc_coverage));
        finger(a, a.findViewById(R.id.tv_course), 0);
        waitUntil(() -> ((HorizontalBarChart) a.findViewById(R.id.hbc_learning_statistical)).getData() != null);
        scrollTo(a, page, a.findViewById(R.id.hbc_learning_statistical));
        scrollTo(a, page, a.findViewById(R.id.tv_explain));
        pick2019(a, page, a.findViewById(R.id.tv_year));
        scrollTo(a, page, a.findViewById(R.id.tv_correct));
        finger(a, a.findViewById(R.id.tv_correct), 0);
        HorizontalBarChart bars = a.findViewById(R.id.hbc_learning_statistical);
        waitUntil(() -> bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getY() == (85 + 85) / 7); // 正答率: 401's mean, 陈一's and 刘二's 85% over its 7 certified
        for (int i = 0; i < bars.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            assertTrue(bars.getData().getDataSetByIndex(0).getEntryForIndex(i).getY() <= 100);
        }
    }

    /** 课程 of the law-enforcement and the food-safety office dashboards: 正确率 tapped before the totals answer; when they do, the ring keeps that tab's colour. */
    @Test
    public void courseTabTappedBeforeTheTotals() {
        login("13800000005", "123456");
        for (Class<?> screen : Arrays.asList(EnforcementActivity.class, FoodSafetyOfficerActivity.class)) {
            Activity a = open(new Intent(app(), screen));
            CourseLearningView ring;
            int colour;
            synchronized (server) { // the stand-in answers nothing meanwhile
                click(a.findViewById(R.id.tv_course));
                click(a.findViewById(R.id.tv_correct));
                ring = a.findViewById(R.id.clv_learning);
                colour = ring.getColor();
            }
            HorizontalBarChart bars = a.findViewById(screen == EnforcementActivity.class ? R.id.hbc_learning_statistical : R.id.hbc_food_security_personnel);
            waitUntil(() -> bars.getData() != null);
            settle(300); // the totals too
            assertEquals("人均答题正确率", text(a, R.id.tv_round_meaning));
            assertEquals(colour, ring.getColor());
        }
    }

    /** Job 4 at phone size: 权限使用情况分布 scrolls into view, each person type in a colour of its own. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void departmentBarsInAColourEachType() {
        login("13800000005", "123456");
        Activity a = route("/food/CateringProductionActivity", "personnelType", "production");
        HorizontalBarChart bars = a.findViewById(R.id.hbc_expense);
        waitUntil(() -> bars.getData() != null);
        scrollTo(a, a.findViewById(R.id.fl_catering_production), bars);
        Set<Integer> colours = new HashSet<>();
        bars.getData().getDataSets().forEach(set -> colours.add(set.getColor(0)));
        assertEquals(4, colours.size());
    }

    /** Job 14: the food-safety office list (from the office dashboard), one office's profile and staff, one member (rings scroll into view). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void officeAndMembers() {
        login("13800000005", "123456");
        Activity dash = open(new Intent(app(), FoodSafetyOfficerActivity.class)); // as EmployedMoreFragment opens it
        click(dash.findViewById(R.id.tv_food_security_office));
        waitUntil(() -> rows(dash, R.id.rv_food_security_office) >= 1);
        tap(dash, R.id.rv_food_security_office, 0);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals("460", intent.getStringExtra("adminId"));
        Activity office = open(intent);
        waitUntil(() -> text(office, R.id.tv_has_been_completed).equals("已完成学习：0人"));
        assertTrue(((PieChart) office.findViewById(R.id.pc_food_safety_unit)).getData().getDataSetByIndex(0).isDrawValuesEnabled()); // the slices' percentages
        ringsWhole(office, office.findViewById(R.id.fl_employed), R.id.av_practitioners_half, R.id.av_practitioners_answer, R.id.av_practitioners_time);
        AdmiraltyView time = office.findViewById(R.id.av_practitioners_time);
        assertEquals((8 + 10 + 6) / 2 + "/40", time.getFinishTeaching() + "/" + time.getCountTeaching()); // 食安办甲's marks (all years) over the office's 2 members
        assertEquals(85 / 2, ((AdmiraltyView) office.findViewById(R.id.av_practitioners_answer)).getProgress()); // 正答率: the members' mean
        click(office.findViewById(R.id.tv_personnel));
        waitUntil(() -> text(office, R.id.tv_all_number).equals("全部共计2人"));
        tap(office, R.id.rv_personnel, 0);
        Activity member = open(shadowOf(app()).getNextStartedActivity());
        waitUntil(() -> ((PieChart) member.findViewById(R.id.pc_personal_learning)).getData() != null);
        ringsWhole(member, member.findViewById(android.R.id.content), R.id.av_practitioners_half, R.id.av_practitioners_answer, R.id.av_practitioners_time);
    }

    /** Job 14, an office with no staff yet: its profile pie still draws and the time ring reads 0/40. */
    @Test
    public void officeWithNoStaff() {
        JsonObject first = server.find("regMembers", "memberRoleId", "5103"), second = server.find("regMembers", "memberRoleId", "5104");
        server.table("regMembers").remove(first);
        server.table("regMembers").remove(second);
        try {
            login("13800000005", "123456");
            Activity office = open(new Intent(app(), FoodSecurityForcesActivity.class).putExtra("adminId", "460").putExtra("name", "区食品安全办公室"));
            waitUntil(() -> ((PieChart) office.findViewById(R.id.pc_food_safety_unit)).getData() != null);
            AdmiraltyView time = office.findViewById(R.id.av_practitioners_time);
            assertEquals("0/40", time.getFinishTeaching() + "/" + time.getCountTeaching());
        } finally {
            server.table("regMembers").add(first);
            server.table("regMembers").add(second);
        }
    }

    /** Job 14, an office of 22: dragging its staff list to the end brings the last 2 (page 2 of 20), and the list is told of both. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void officeStaffNextPage() {
        for (int i = 0; i < 20; i++) {
            JsonObject m = server.find("regMembers", "memberRoleId", "5104").deepCopy();
            m.addProperty("memberRoleId", String.valueOf(5200 + i));
            server.table("regMembers").add(m);
        }
        login("13800000005", "123456");
        MineTest.online();
        Activity office = open(new Intent(app(), FoodSecurityForcesActivity.class).putExtra("adminId", "460").putExtra("name", "区食品安全办公室"));
        click(office.findViewById(R.id.tv_personnel));
        waitUntil(() -> rows(office, R.id.rv_personnel) == 21); // the first 20 and the footer
        AtomicInteger added = insertions(((RecyclerView) office.findViewById(R.id.rv_personnel)).getAdapter());
        waitUntil(() -> {
            finger(office, office.findViewById(R.id.rv_personnel), -300);
            return rows(office, R.id.rv_personnel) == 23;
        });
        assertEquals(2, added.get());
    }

    /** 基础情况 of a regulator (as the grid of law-enforcement regulators opens it): the time dial reads the members' 星 over 40, as its words do. */
    @Test
    public void regulatorsTimeDialAgreesWithItsWords() {
        server.table("regLearning").add(JsonParser.parseString("{memberRoleId:'5105',statsYear:'2019',countLearning:'40',learningSeconds:'36000',learningTimes:'600',percentage:'85'}")); // 监管员甲: 40星
        login("13800000005", "123456");
        Activity a = open(new Intent(app(), LawEnforcementSupervisionActivity.class).putExtra("adminId", "401").putExtra("name", "青浦区市场监管局第一所"));
        AdmiraltyView time = a.findViewById(R.id.av_practitioners_time);
        waitUntil(() -> (time.getFinishTeaching() + "/" + time.getCountTeaching()).equals(40 / 2 + "/40")); // over 401's 2 members
        assertEquals(40 / 2 * 100 / 40, time.getProgress());
    }

    /** Jobs 9 and 14 from 更多 at phone size, by finger, with no reports and no food-safety office: both lists say 暂无数据. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void noReportsNoOfficeSayNoData() {
        com.google.gson.JsonElement reports = server.store.remove("adminReports"); // not reseeded: put back below
        server.table("foodAdminTypes").remove(server.find("foodAdminTypes", "type", "11")); // office 460
        login("13800000005", "123456");
        Activity a = route("/food/EmployedActivity");
        finger(a, a.findViewById(R.id.tv_more), 0);
        finger(a, a.findViewById(R.id.cv_data_report), 0);
        MineTest.saysNoData(open(shadowOf(app()).getNextStartedActivity()).findViewById(R.id.ll_search_regulation_no_data));
        finger(a, a.findViewById(R.id.cv_food_security), 0);
        Activity dash = open(shadowOf(app()).getNextStartedActivity());
        finger(dash, dash.findViewById(R.id.tv_food_security_office), 0);
        MineTest.saysNoData(dash.findViewById(R.id.ll_department_members_no_data));
        server.store.add("adminReports", reports);
    }

    /** An office member's page: the staff row, the pie's lessons left, the words and the list agree for the year. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void memberPageAgreesOnLessonsLeft() {
        login("13800000005", "123456");
        Activity office = open(new Intent(app(), FoodSecurityForcesActivity.class) // as the office list opens it
                .putExtra("adminId", "460").putExtra("name", "区食品安全办公室"));
        finger(office, office.findViewById(R.id.tv_personnel), 0);
        waitUntil(() -> rows(office, R.id.rv_personnel) >= 2);
        View first = ((RecyclerView) office.findViewById(R.id.rv_personnel)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1课时", ((TextView) first.findViewById(R.id.tv_class_number)).getText().toString());
        finger(office, first, 0);
        Activity member = open(shadowOf(app()).getNextStartedActivity());
        PieChart pie = member.findViewById(R.id.pc_personal_learning);
        waitUntil(() -> pie.getData() != null && rows(member, R.id.rv_unfinished_class) == 1);
        assertEquals("共2个课时", pie.getCenterText().toString()); // his 2019 lessons: 2, one studied
        assertEquals("已完成课时：1", text(member, R.id.tv_has_complete));
        assertEquals("1课时", pie.getData().getDataSetByIndex(0).getEntryForIndex(1).getLabel());
        assertTrue(pie.getData().getDataSetByIndex(0).isDrawValuesEnabled()); // the slices' percentages show
        assertEquals("未完成课时统计：1课时", text(member, R.id.tv_teaching_gather_count));
        RecyclerView list = member.findViewById(R.id.rv_unfinished_class);
        scrollTo(member, member.findViewById(android.R.id.content), list);
        RecyclerView lessons = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_teaching_volist);
        assertEquals("第2课时：从业人员健康管理", ((TextView) lessons.getChildAt(0).findViewById(R.id.tv_plan_name)).getText().toString().trim());
    }

    /** Member 5103's page on a phone set to German (a decimal comma): the rings and the pie still fill (1 of 2 lessons). */
    @Test
    @Config(qualifiers = "de-w360dp-h640dp")
    public void memberPageWithADecimalComma() {
        login("13800000005", "123456");
        Activity member = open(new Intent(app(), FoodSafetyPersonnelCheckActivity.class).putExtra("adminId", "460").putExtra("memberRoleId", "5103"));
        waitUntil(() -> ((PieChart) member.findViewById(R.id.pc_personal_learning)).getData() != null);
        assertEquals(50, ((AdmiraltyView) member.findViewById(R.id.av_practitioners_half)).getProgress());
    }

    /** Member 5105 has no lesson left in 2019: the staff row shows no count, the page none either. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void staffRowAgreesWithPageFor5105() {
        login("13800000005", "123456");
        Activity office = open(new Intent(app(), FoodSecurityForcesActivity.class).putExtra("adminId", "401"));
        waitUntil(() -> "青浦区市场监管局第一所".equals(String.valueOf(((androidx.appcompat.widget.Toolbar) office.findViewById(R.id.tl_title)).getTitle()))); // by id, no name given
        finger(office, office.findViewById(R.id.tv_personnel), 0);
        waitUntil(() -> rows(office, R.id.rv_personnel) >= 1);
        View first = ((RecyclerView) office.findViewById(R.id.rv_personnel)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("监管员甲", ((TextView) first.findViewById(R.id.tv_person_name)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.ll_class_number).getVisibility());
        finger(office, first, 0);
        Activity member = open(shadowOf(app()).getNextStartedActivity());
        waitUntil(() -> text(member, R.id.tv_teaching_gather_count).equals("已经学完所有课程"));
        assertEquals(0, rows(member, R.id.rv_unfinished_class));
        assertEquals("所属单位：青浦区市场监管局第一所", text(member, R.id.tv_food_safety_name)); // the fetched name
    }

    /** Jobs 3, 5 and 10: pick a regulator, its dashboard (bars scroll into view); its safety warnings and one warning's text. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void regulatorsAndWarnings() {
        login("13800000005", "123456");
        Activity grid = route("/food/SupervisionManageActivity", "idList", new ArrayList<>(Arrays.asList("401", "402")));
        waitUntil(() -> rows(grid, R.id.rv_supervision_manage) == 3); // two regulators and the footer
        View first = row(grid, R.id.rv_supervision_manage, 0);
        assertEquals("青浦区市场监管局第一所", ((TextView) first.findViewById(R.id.tv_supervision_manage_name)).getText().toString());
        tap(grid, R.id.rv_supervision_manage, 0);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(RegulatoryEmployedActivity.class.getName(), intent.getComponent().getClassName());
        Activity reg = open(intent);
        waitUntil(() -> text(reg, R.id.tv_oneself_expense).equals("自费人数：3人"));
        scrollTo(reg, reg.findViewById(R.id.fl_employed), reg.findViewById(R.id.bc_permissions));
        BarChart permissions = reg.findViewById(R.id.bc_permissions);
        waitUntil(() -> permissions.getData() != null && permissions.getData().getDataSets().size() == 4); // A-D类, no legend
        click(reg.findViewById(R.id.tv_business)); // 经营: three sets told apart by their legend
        waitUntil(() -> permissions.getData().getDataSets().size() == 3);
        assertTrue(permissions.getLegend().isEnabled());
        finger(reg, reg.findViewById(R.id.tv_enterprise), 0); // 企业: the followed units, no empty line in a row
        waitUntil(() -> rows(reg, R.id.rv_attention_unit) == 2);
        assertEquals(null, MineTest.withText(row(reg, R.id.rv_attention_unit, 0), ""));

        Activity warnings = route("/food/SafetyWarningActivity", "idList", new ArrayList<>(Arrays.asList("401")));
        waitUntil(() -> rows(warnings, R.id.rv_safety_warning) == 2);
        android.widget.ImageView icon = row(warnings, R.id.rv_safety_warning, 0).findViewById(R.id.iv_data); // the row's icon placeholder
        assertTrue(icon.isShown() && icon.getHeight() > 0 && icon.getDrawable().getIntrinsicWidth() > 0);
        tap(warnings, R.id.rv_safety_warning, 1);
        Intent content = shadowOf(app()).getNextStartedActivity();
        assertEquals(WarningContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("冬季诺如病毒防控提示", content.getStringExtra("title"));
    }

    /** Jobs 3 and 10 by the fixed ids: the two departments, then the offices' grid and one office's warnings. */
    @Test
    public void fixedIdGrids() {
        login("13800000005", "123456");
        Activity departments = route("/food/SupervisionManageActivity", "personnel", "cateringProduction");
        waitUntil(() -> rows(departments, R.id.rv_supervision_manage) == 3); // 498, 500 and the footer
        Activity offices = route("/food/EarlyWarningActivity");
        waitUntil(() -> rows(offices, R.id.rv_regulatory_manage) == 2);
        tap(offices, R.id.rv_regulatory_manage, 1);
        Activity warnings = open(shadowOf(app()).getNextStartedActivity());
        waitUntil(() -> rows(warnings, R.id.rv_safety_warning) == 1);
        assertEquals("农村集体聚餐食品安全提示",
                ((TextView) row(warnings, R.id.rv_safety_warning, 0).findViewById(R.id.tv_warning_name)).getText().toString());
    }

    /** Job 10 when the offices' list fails at the server: the screen says 暂无数据 instead of staying blank. */
    @Test
    public void failedOfficesSayNoData() {
        login("13800000005", "123456");
        com.google.gson.JsonElement admins = server.store.get("regAdmins");
        server.store.add("regAdmins", com.google.gson.JsonNull.INSTANCE); // the list request fails
        try {
            MineTest.saysNoData(route("/food/EarlyWarningActivity").findViewById(R.id.ll_department_members_no_data));
        } finally {
            server.store.add("regAdmins", admins);
        }
    }

    /** Job 4: production department: people pie (the line tab tapped before the coverage answers), and the department's warnings. */
    @Test
    public void departmentDashboard() {
        login("13800000005", "123456");
        Activity a;
        synchronized (server) { // the stand-in answers nothing meanwhile
            a = route("/food/CateringProductionActivity", "personnelType", "production");
            click(a.findViewById(R.id.iv_some_figure));
        }
        waitUntil(() -> ((PieChart) a.findViewById(R.id.pc_personnel)).getData() != null);
        assertTrue(((PieChart) a.findViewById(R.id.pc_personnel)).getData().getDataSetByIndex(0).isDrawValuesEnabled()); // the slices' percentages
        click(a.findViewById(R.id.tv_early_warning));
        waitUntil(() -> rows(a, R.id.rv_safety_warning) == 2);
        assertEquals("生产企业原料进货查验预警",
                ((TextView) row(a, R.id.rv_safety_warning, 0).findViewById(R.id.tv_warning_name)).getText().toString());
    }

    /** The unit, regulator, law-enforcement, department and dashboard screens with the phone turned: each shows one page, not a new one over the old. */
    @Test
    public void turnedScreensShowOnePage() {
        login("13800000005", "123456");
        Intent extras = new Intent().putExtra("unitId", "301").putExtra("adminId", "401").putExtra("name", "青浦区市场监管局第一所")
                .putExtra("personnelType", "production");
        for (Class<? extends FragmentActivity> screen : Arrays.asList(UnitActivity.class, RegulatoryEmployedActivity.class,
                LawEnforcementSupervisionActivity.class, CateringProductionActivity.class, EmployedActivity.class,
                EnforcementActivity.class, FoodSafetyOfficerActivity.class, FoodSecurityForcesActivity.class)) {
            ActivityController<? extends FragmentActivity> c = Robolectric.buildActivity(screen, new Intent(extras).setClass(app(), screen)).setup().visible();
            settle(500);
            c.recreate();
            settle(500);
            assertEquals(screen.getSimpleName(), 1, c.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.isAdded() && !f.isHidden() && f.getView() != null).count());
        }
    }

    /** Jobs 4 and 5, course tabs with no certified people (the production units', regulator 402's none): 人均获得学时 reads 0星. */
    @Test
    public void courseTabsWithNoCertifiedPeople() {
        server.find("regMembers", "memberRoleId", "5005").addProperty("certified", "0");
        server.find("regMembers", "memberRoleId", "5006").addProperty("certified", "0");
        login("13800000005", "123456");
        Activity dept = route("/food/CateringProductionActivity", "personnelType", "production");
        click(dept.findViewById(R.id.tv_course));
        settle(300);
        click(dept.findViewById(R.id.tv_learning_time));
        assertEquals("人均获得学时（0星）", text(dept, R.id.tv_round_meaning));
        Activity reg = open(new Intent(app(), RegulatoryEmployedActivity.class).putExtra("adminId", "402"));
        click(reg.findViewById(R.id.tv_course));
        settle(300);
        click(reg.findViewById(R.id.tv_learning_time));
        assertEquals("人均获得学时（0星）", text(reg, R.id.tv_round_meaning));
        server.find("regMembers", "memberRoleId", "5005").addProperty("certified", "1"); // as seeded
        server.find("regMembers", "memberRoleId", "5006").addProperty("certified", "1");
    }

    /** Jobs 6 and 7 (phone size, the 申请权限 and grant by finger): a unit: follow it, its people; grant one the public privilege, remove another; change records. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unitAndMember() {
        login("13800000005", "123456");
        Activity unit = route("/food/UnitActivity", "unitId", "301");
        waitUntil(() -> text(unit, R.id.tv_company_name).equals("阳光餐饮有限公司"));
        android.widget.ImageView figure = unit.findViewById(R.id.iv_unit_figure); // the unit's picture placeholder
        assertTrue(figure.isShown() && figure.getHeight() > 0 && figure.getDrawable().getIntrinsicWidth() > 0);
        waitUntil(() -> text(unit, R.id.tv_public_total_people).equals("公费权限总数：3人"));
        scrollTo(unit, unit.findViewById(R.id.fl_unit), unit.findViewById(R.id.tv_application));
        finger(unit, unit.findViewById(R.id.tv_application), 0);
        assertEquals("请联系企业对应监管所的管理人员获取权限！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("公费人数：2人", text(unit, R.id.tv_public_expense));
        click(unit.findViewById(R.id.tv_attention));
        waitUntil(() -> text(unit, R.id.tv_attention).equals("取消关注"));
        assertEquals(1, server.filter("regAttentions", "unitId", "301").size());
        pick2019(unit, unit.findViewById(R.id.fl_unit), unit.findViewById(R.id.tv_year));
        scrollTo(unit, unit.findViewById(R.id.fl_unit), unit.findViewById(R.id.tv_learning_time));
        finger(unit, unit.findViewById(R.id.tv_learning_time), 0);
        waitUntil(() -> text(unit, R.id.tv_round_meaning).equals("人均获得学时（" + (10 + 10) / 3 + "星）")); // 陈一's and 刘二's 10星 over the 3 certified

        click(unit.findViewById(R.id.tv_personnel_management));
        waitUntil(() -> rows(unit, R.id.rv_person) >= 4);
        assertEquals("总人数：" + (rows(unit, R.id.rv_person) - 1) + "人", text(unit, R.id.tv_total_people)); // the basic tab counts the listed people (less the footer row)
        assertEquals("无权限：1人", text(unit, R.id.tv_no_permission));
        tap(unit, R.id.rv_person, 0); // 陈一 in 2019: his 10星 and 85% beside the unit's mean
        Activity chen = open(shadowOf(app()).getNextStartedActivity());
        pick2019(chen, chen.findViewById(android.R.id.content), chen.findViewById(R.id.tvYear));
        waitUntil(() -> text(chen, R.id.tvAverageValue).equals("该表现高于企业平均值（平均：" + (85 + 85) / 3 + "%）"));
        assertEquals("获得学时（10星）", text(chen, R.id.tvClassHours));
        tap(unit, R.id.rv_person, 3); // 吴四: no privilege yet
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(UnitPersonnelActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5004", intent.getStringExtra("memberRoleId"));
        Activity person = open(intent);
        click(unit.findViewById(R.id.tv_b)); // meanwhile the list behind shows 负责人 only, unfinished
        click(unit.findViewById(R.id.tv_unfinished));
        settle(300);
        scrollTo(person, person.findViewById(android.R.id.content), person.findViewById(R.id.tvAddPermissions));
        finger(person, person.findViewById(R.id.tvAddPermissions), 0);
        finger(ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm), 0);
        waitUntil(() -> server.find("foodPrivileges", "memberRoleId", "5004") != null);
        waitUntil(() -> unit.findViewById(R.id.tv_all).isSelected() && unit.findViewById(R.id.tv_all_people).isSelected()); // the grant's refresh shows everyone: the tabs say so
        assertTrue(!unit.findViewById(R.id.tv_b).isSelected() && !unit.findViewById(R.id.tv_unfinished).isSelected());
        Activity again = route("/food/UnitActivity", "unitId", "301");
        waitUntil(() -> text(again, R.id.tv_public_expense).equals("公费人数：3人")); // a later read counts the grant
        assertEquals("总人数：4人", text(again, R.id.tv_total_people));
        assertEquals("无权限：0人", text(again, R.id.tv_no_permission)); // moved to 公费, none below 0

        tap(unit, R.id.rv_person, 1); // 刘二
        Activity other = open(shadowOf(app()).getNextStartedActivity());
        click(other.findViewById(R.id.tvDissociated));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_link));
        waitUntil(() -> server.find("regMembers", "memberRoleId", "5002") == null);

        click(unit.findViewById(R.id.tv_change_record));
        waitUntil(() -> rows(unit, R.id.rv_personnel_change) >= 3);
        server.filter("regDynamics", "type", "1").forEach(e -> e.getAsJsonObject().remove("memberName")); // the unit's own changes name no member
        click(unit.findViewById(R.id.tv_enterprise_change));
        waitUntil(() -> ((TextView) row(unit, R.id.rv_enterprise_change, 0).findViewById(R.id.tvContent)).getText().toString().contains("变更为"));
        assertEquals("", ((TextView) row(unit, R.id.rv_enterprise_change, 0).findViewById(R.id.tvName)).getText().toString()); // not the member of the row before
    }

    /** 阳光餐饮有限公司's people this year: 陈一's row reads his page's 星 out of 60, 未完成 lists those under 60. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void peopleRowsReadTheYearsMarks() {
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)); // the list asks for this year
        server.table("regLearning").add(JsonParser.parseString("{memberRoleId:'5001',statsYear:'" + year
                + "',countLearning:'10',learningSeconds:'36000',learningTimes:'600',percentage:'85'}")); // 陈一: 10星 in 600 minutes
        server.table("regLearning").add(JsonParser.parseString("{memberRoleId:'5002',statsYear:'" + year
                + "',countLearning:'60',learningSeconds:'1800',learningTimes:'30',percentage:'85'}")); // 刘二: 60星 in 30 minutes
        server.find("regMembers", "memberRoleId", "5003").addProperty("personType", "3"); // 周三: a type with no label
        login("13800000005", "123456");
        Activity unit = route("/food/UnitActivity", "unitId", "301");
        finger(unit, unit.findViewById(R.id.tv_personnel_management), 0);
        waitUntil(() -> rows(unit, R.id.rv_person) == 5); // four people and the footer
        scrollTo(unit, unit.findViewById(R.id.fl_unit), unit.findViewById(R.id.tv_unfinished));
        finger(unit, unit.findViewById(R.id.tv_unfinished), 0);
        RecyclerView people = unit.findViewById(R.id.rv_person);
        waitUntil(() -> rows(unit, R.id.rv_person) == 4 && people.findViewHolderForAdapterPosition(2) != null);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            names.append(((TextView) people.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_person_name)).getText()).append(' ');
        }
        assertEquals("陈一 周三 吴四 ", names.toString()); // 刘二's 60 is done
        assertEquals(View.GONE, people.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_administrator).getVisibility()); // 周三 is no admin
        TextView chen = people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_class_number);
        scrollTo(unit, unit.findViewById(R.id.fl_unit), chen);
        assertEquals("10/60", chen.getText().toString());
        finger(unit, chen, 0);
        Activity page = open(shadowOf(app()).getNextStartedActivity());
        waitUntil(() -> text(page, R.id.tvClassHours).equals("获得学时（10星）"));
        TextView type = people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_person_type);
        assertEquals("B类：负责人/业主/店长", type.getText().toString()); // 陈一
        people.getAdapter().onBindViewHolder(people.findViewHolderForAdapterPosition(0), 1); // the row recycled for 周三
        assertEquals("", type.getText().toString()); // not 陈一's category
    }

    /** Job 8: my learning by year: choose 2019, marks and unfinished lessons of that year (scroll into view). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void personalLearning() {
        login("13800000001", "123456"); // member 10001, memberRoleId 100011, unit 301
        Activity a = route("/food/PersonalLearningActivity", "unitId", "301", "adminId", null, "adminSFId", null,
                "memberRoleId", "100011", "imageId", "", "name", "张同学", "unitName", "阳光餐饮有限公司");
        assertEquals("张同学", text(a, R.id.tv_people_name));
        click(a.findViewById(R.id.tv_year));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 2018, 2019, ...
        waitUntil(() -> text(a, R.id.tv_class_hours).equals("获得学时（12星）"));
        waitUntil(() -> rows(a, R.id.rv_unfinished_class) == 2);
        ringsWhole(a, a.findViewById(android.R.id.content), R.id.av_practitioners_answer, R.id.av_practitioners_time);
        scrollTo(a, a.findViewById(android.R.id.content), a.findViewById(R.id.rv_unfinished_class)); // both rows show
    }

    /** Job 8 on a phone set to German (a decimal comma): 2019's 12 of 60 stars still fill the time ring to 20. */
    @Test
    @Config(qualifiers = "de-w360dp-h640dp")
    public void personalLearningWithADecimalComma() {
        login("13800000001", "123456");
        Activity a = route("/food/PersonalLearningActivity", "unitId", "301", "adminId", null, "adminSFId", null,
                "memberRoleId", "100011", "imageId", "", "name", "张同学", "unitName", "阳光餐饮有限公司");
        click(a.findViewById(R.id.tv_year));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 2019
        waitUntil(() -> text(a, R.id.tv_class_hours).equals("获得学时（12星）"));
        assertEquals(20, ((AdmiraltyView) a.findViewById(R.id.av_practitioners_time)).getProgress());
    }

    /** Job 9: a download cut off midway leaves no half report behind, so a later tap downloads it again instead of opening it. */
    @Test
    public void cutDownloadLeavesNoFile() throws Exception {
        com.sun.net.httpserver.HttpServer cut = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        cut.createContext("/", ex -> { // 9 of the 1000 bytes it announces, then the connection drops
            ex.sendResponseHeaders(200, 1000);
            ex.getResponseBody().write("%PDF-1.4\n".getBytes(StandardCharsets.UTF_8));
            ex.close();
        });
        cut.start();
        JsonObject report = server.table("adminReports").get(1).getAsJsonObject();
        String url = report.get("url").getAsString();
        report.addProperty("url", "http://127.0.0.1:" + cut.getAddress().getPort() + "/report.pdf");
        try {
            login("13800000005", "123456");
            shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            DataReportActivity a = (DataReportActivity) route("/food/DataReportActivity");
            waitUntil(() -> rows(a, R.id.rv_data_report) == 2);
            tap(a, R.id.rv_data_report, 1);
            waitUntil(() -> a.findViewById(R.id.pb_download_schedule).getVisibility() == View.GONE); // the download failed
            assertTrue(!new File(BaseConstant.FILE_DOWNLOAD_PATH, "2018年度食品安全培训报告.pdf").exists());
        } finally {
            report.addProperty("url", url);
            cut.stop(0);
        }
    }

    /** Job 9: data reports: the list, and a tap downloads once storage is granted. */
    @Test
    public void dataReports() {
        login("13800000005", "123456");
        DataReportActivity a = (DataReportActivity) route("/food/DataReportActivity");
        waitUntil(() -> rows(a, R.id.rv_data_report) == 2);
        android.widget.ImageView icon = row(a, R.id.rv_data_report, 0).findViewById(R.id.ivData); // the code gives it no image
        assertTrue(icon.isShown() && icon.getHeight() > 0 && icon.getDrawable().getIntrinsicHeight() > 0);
        tap(a, R.id.rv_data_report, 0); // storage not granted yet: the app asks for it
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(0x65, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        File file = new File(BaseConstant.FILE_DOWNLOAD_PATH, "2019年第一季度食品安全培训报告.pdf");
        waitUntil(file::exists);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); // "是否立即打开？"
    }
}
