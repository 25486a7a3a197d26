package com.fenvonia.moduleregulation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.modulemine.MineTest;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.yh.learningclan.foodmanagement.FoodTest;

import router.ArouterHelper;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import testsupport.AppTest;

/** The supervision part's jobs, each reached the way the program reaches it. */
public class RegulationTest extends AppTest {

    @Before
    public void signIn() {
        login("13800000005", "123456"); // unit administrator 10005 (unit 301), also a regulator of area 310118
    }

    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent intent = new Intent(app(), c);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(c, intent);
    }

    private static <T extends Activity> T open(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().visible().get();
        settle(100);
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Activity route(String path) {
        ArouterHelper.getInstance().build(path).navigation();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("route started nothing: " + path, intent);
        try {
            return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    private static int rows(Activity a, int id) {
        RecyclerView v = rv(a, id);
        return v.getAdapter() == null ? 0 : v.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int rvId, int position) {
        RecyclerView v = rv(a, rvId);
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
        return v.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A picture the layout gives: shown on the screen with a size, its drawable with a size of its own. */
    public static void pictureShows(View v) {
        Rect r = new Rect();
        assertTrue("not on the screen: " + v, v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0);
        Drawable d = ((ImageView) v).getDrawable();
        assertTrue("no picture: " + v, d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0);
    }

    private static boolean follows(String unitId) {
        for (Object e : server.filter("regAttentions", "memberId", "10005")) {
            if (unitId.equals(((JsonObject) e).get("unitId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Job 1: supervision home, regulators, unit counts, followed units; unfollow from the user tab. */
    @Test
    public void supervisionHome() {
        Activity a = route("/regulation/RegulationActivity");
        waitUntil(() -> rows(a, R.id.rv_admin) == 2 && text(a, R.id.tv_cater_count).contains("3"));
        assertEquals("共2家", text(a, R.id.tv_produce_count));
        waitUntil(() -> rows(a, R.id.rv_concern) >= 3); // header + units 301, 302 pushed by the system
        a.findViewById(R.id.tv_user).performClick();
        waitUntil(() -> follows("303") && rows(a, R.id.rv_concern) >= 3);
        settle(300);
        int before = server.filter("regAttentions", "memberId", "10005").size();
        row(a, R.id.rv_concern, 1).findViewById(R.id.tv_attention_unit_delete).performClick();
        waitUntil(() -> server.filter("regAttentions", "memberId", "10005").size() == before - 1);
    }

    /** Job 1: two units unfollowed before the first answer both leave the list. */
    @Test
    public void twoQuickUnfollowsDropBothUnits() {
        followAgain();
        Activity a = route("/regulation/RegulationActivity");
        waitUntil(() -> rows(a, R.id.rv_concern) >= 3);
        a.findViewById(R.id.tv_user).performClick();
        int followed = server.filter("regAttentions", "memberId", "10005").size();
        waitUntil(() -> rows(a, R.id.rv_concern) == followed + 2); // a header, the followed units and the footer
        settle(300);
        TestScheduler io = new TestScheduler(); // the second row is tapped before the first is answered
        RxJavaHooks.setOnIOScheduler(s -> io);
        try {
            row(a, R.id.rv_concern, 1).findViewById(R.id.tv_attention_unit_delete).performClick();
            row(a, R.id.rv_concern, 2).findViewById(R.id.tv_attention_unit_delete).performClick();
            io.triggerActions();
        } finally {
            RxJavaHooks.setOnIOScheduler(null);
        }
        try {
            waitUntil(() -> server.filter("regAttentions", "memberId", "10005").size() == followed - 2 && rows(a, R.id.rv_concern) == followed);
        } finally {
            followAgain(); // for the other tests
        }
    }

    /** Follows the seeded units 303 and 304 again where a test has unfollowed them. */
    private static void followAgain() {
        for (String unit : new String[] {"303", "304"}) {
            if (!follows(unit)) {
                JsonObject follow = new JsonObject();
                follow.addProperty("memberId", "10005");
                follow.addProperty("unitId", unit);
                server.table("regAttentions").add(follow);
            }
        }
    }

    /** Job 1 at phone size: the followed units of 我的关注's user tab (by finger) show no empty line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void followedRowsHaveNoEmptyLine() {
        Activity a = route("/regulation/RegulationActivity");
        waitUntil(() -> rows(a, R.id.rv_concern) >= 3);
        finger(a.findViewById(R.id.tv_user));
        waitUntil(() -> rv(a, R.id.rv_concern).getChildCount() > 1 && rv(a, R.id.rv_concern).getChildAt(1).findViewById(R.id.tv_attention_unit_delete) != null);
        assertEquals(null, MineTest.withText(rv(a, R.id.rv_concern).getChildAt(1), "")); // name, licence and type, no blank line
    }

    /** Job 2: catering unit list (type 1 from the home header), search narrows it. */
    @Test
    public void unitList() {
        Intent i = new Intent(app(), DepartmentListActivity.class).putExtra("type", 1);
        DepartmentListActivity a = open(DepartmentListActivity.class, i);
        waitUntil(() -> rows(a, R.id.rv_unit) >= 3);
        boolean before = follows("301"); // the store lives for the whole class: compare with before
        row(a, R.id.rv_unit, 0).findViewById(R.id.tv_attention_unit_delete).performClick(); // (un)follow 301
        waitUntil(() -> follows("301") != before);
        ((EditText) a.findViewById(R.id.et_search)).setText("百味");
        a.findViewById(R.id.tv_search_btn).performClick();
        waitUntil(() -> rows(a, R.id.rv_unit) >= 1 && rows(a, R.id.rv_unit) < 3);
        ((EditText) a.findViewById(R.id.et_search)).getText().delete(1, 2); // 百味 less one character: 百 stays
        assertEquals(View.GONE, a.findViewById(R.id.ll_hint).getVisibility()); // no hint over it
    }

    /** Job 3: search the persons of the chosen regulators by 搜索 and the unit type filters (rows + the footer). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchRegulation() {
        JsonObject wang = new JsonObject(); // a person of the producer 鲜乐食品加工 (regulator 402)
        for (String[] f : new String[][] {{"memberRoleId", "5009"}, {"name", "王九"}, {"unitId", "304"}, {"unitName", "鲜乐食品加工"}, {"regulatorId", "402"}}) {
            wang.addProperty(f[0], f[1]);
        }
        server.table("regMembers").add(wang);
        Intent i = new Intent(app(), SearchRegulationActivity.class)
                .putStringArrayListExtra("idList", new ArrayList<>(Arrays.asList("401", "402"))).putExtra("title", "监管");
        SearchRegulationActivity a = open(SearchRegulationActivity.class, i);
        waitUntil(() -> rv(a, R.id.rv_unit).getChildCount() > 1); // the units first: a row's placeholder and the search box's magnifier show
        pictureShows(rv(a, R.id.rv_unit).getChildAt(0).findViewById(R.id.iv_unit_icon));
        pictureShows(a.findViewById(R.id.iv_search_icon));
        ((Spinner) a.findViewById(R.id.acs_search_regulation)).setSelection(1, false); // 个人 (told once, as a pick in the list is)
        waitUntil(() -> rows(a, R.id.rv_member) > 3); // all their people
        ((EditText) a.findViewById(R.id.et_search)).setText("王");
        finger(a.findViewById(R.id.tv_search_btn));
        waitUntil(() -> rows(a, R.id.rv_member) == 2 && MineTest.withText(rv(a, R.id.rv_member), "王九") != null);
        finger(a.findViewById(R.id.tv_cater)); // 餐饮企业
        waitUntil(() -> rows(a, R.id.rv_member) == 1);
        finger(a.findViewById(R.id.tv_produce)); // 生产企业
        waitUntil(() -> rows(a, R.id.rv_member) == 2 && MineTest.withText(rv(a, R.id.rv_member), "王九") != null);
    }

    /** Job 4: unit detail and follow; at phone size its 变动记录 row scrolls into view and opens by finger. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unitDetailFollow() {
        DepartmentDetailActivity a = open(DepartmentDetailActivity.class, "id", "301", "statsYear", "2019");
        waitUntil(() -> "阳光餐饮有限公司".equals(text(a, R.id.tv_unit_name)));
        assertEquals("JY23101180001", text(a, R.id.tv_license_number));
        boolean before = follows("301");
        a.findViewById(R.id.tv_attention).performClick();
        waitUntil(() -> follows("301") != before);
        FoodTest.scrollTo(a, a.findViewById(android.R.id.content), a.findViewById(R.id.rl_unit_dynamic)); // phone size, by finger
        FoodTest.finger(a, a.findViewById(R.id.rl_unit_dynamic), 0);
        assertEquals(UnitDynamicActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 5: unit members in role tabs; at phone size the administrator 陈一 shows his badge. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void unitMembers() {
        DepartmentMembersActivity a = open(DepartmentMembersActivity.class, "id", "301", "from", "total", "statsYear", "2019");
        waitUntil(() -> MineTest.withText(rv(a, R.id.rv_member), "陈一") != null);
        android.widget.ImageView badge = ((View) MineTest.withText(rv(a, R.id.rv_member), "陈一").getParent()).findViewById(R.id.iv_administrator);
        assertTrue(badge.isShown() && badge.getGlobalVisibleRect(new android.graphics.Rect()) && badge.getDrawable().getIntrinsicWidth() > 0 && badge.getDrawable().getIntrinsicHeight() > 0);
        DepartmentMembersActivity u = open(DepartmentMembersActivity.class, "id", "301", "from", "unfinished", "statsYear", "2019");
        waitUntil(() -> MineTest.withText(rv(u, R.id.rv_member), "刘二") != null); // the food safety list opens first
        assertTrue(u.findViewById(R.id.tv_0).isSelected()); // under its own tab
        assertTrue(!rv(u, R.id.rv_member).getChildAt(0).findViewById(R.id.iv_administrator).isShown()); // and no badge
    }

    /** Job 6: members of a special licence. */
    @Test
    public void specialMembers() {
        SpecialDepartmentMembersActivity a = open(SpecialDepartmentMembersActivity.class, "id", "305", "from", "total", "statsYear", "2019", "count", "2");
        waitUntil(() -> rows(a, R.id.rv_search) >= 2);
        ((EditText) a.findViewById(R.id.et_search)).setText("无此人");
        a.findViewById(R.id.tv_search_btn).performClick();
        waitUntil(() -> rows(a, R.id.rv_search) == 1); // the footer alone: no earlier rows beside the empty view
    }

    /** Job 7: a unit's unfinished members; removing one through the warning dialog. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void removeUnfinishedMember() {
        UnitPersonnelRemovedActivity a = open(UnitPersonnelRemovedActivity.class, "id", "301", "statsYear", "2019");
        waitUntil(() -> rows(a, R.id.rv_search) >= 2);
        int before = server.filter("regMembers", "unitId", "301").size();
        View row = rv(a, R.id.rv_search).getChildAt(0);
        finger(row, -200); // swiped left: 移出 shows
        finger(row.findViewById(R.id.tv_attention_unit_delete));
        assertTrue(((android.widget.ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_license_recorded)).getDrawable().getBounds().width() > 0); // its icon
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_link)); // 确认移出
        waitUntil(() -> server.filter("regMembers", "unitId", "301").size() == before - 1);
    }

    /** Job 7: back from a person's screen the list starts again at page 1, and the next scroll brings page 2. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void removedListPagesAgainAfterReturn() {
        for (int i = 1; i <= 21; i++) { // 21 people of unit 398 with lessons left in 2019: two pages
            JsonObject m = new JsonObject(), left = new JsonObject();
            left.addProperty("2019", "1");
            m.addProperty("memberRoleId", String.valueOf(5900 + i));
            m.addProperty("name", "学员" + i);
            m.addProperty("unitId", "398");
            m.add("unfinished", left);
            server.table("regMembers").add(m);
        }
        org.robolectric.android.controller.ActivityController<UnitPersonnelRemovedActivity> c = Robolectric.buildActivity(UnitPersonnelRemovedActivity.class,
                new Intent(app(), UnitPersonnelRemovedActivity.class).putExtra("id", "398").putExtra("statsYear", "2019")).setup().visible();
        UnitPersonnelRemovedActivity a = c.get();
        MineTest.online();
        waitUntil(() -> rows(a, R.id.rv_search) == 21); // 20 and the footer
        rv(a, R.id.rv_search).scrollBy(0, 100000);
        waitUntil(() -> rows(a, R.id.rv_search) == 22);
        c.pause().stop().restart().start().resume(); // back from a person's screen: page 1 again
        waitUntil(() -> rows(a, R.id.rv_search) == 21);
        rv(a, R.id.rv_search).scrollBy(0, -100000);
        rv(a, R.id.rv_search).scrollBy(0, 100000);
        waitUntil(() -> rows(a, R.id.rv_search) == 22);
    }

    /** Jobs 3, 6, 7, 8, 10, 11, 14, 16: a next page of 3 rows is told to the list as 3 inserted rows; a unit followed before it stays shown as followed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nextPageTellsEveryRow() {
        for (int i = 1; i <= 23; i++) { // 23 of each: a page of 20, then 3
            JsonObject m = new JsonObject(), left = new JsonObject(), d = new JsonObject(), u = new JsonObject();
            left.addProperty("2019", "1");
            for (String[] f : new String[][] {{"memberRoleId", String.valueOf(5930 + i)}, {"name", "学员" + i}, {"unitId", "397"}, {"adminId", "699"}, {"personType", "5"}}) {
                m.addProperty(f[0], f[1]);
            }
            m.add("unfinished", left);
            server.table("regMembers").add(m);
            for (String[] f : new String[][] {{"unitId", "397"}, {"type", "0"}, {"content", "变动" + i}, {"createTime", "1568000000000"}}) {
                d.addProperty(f[0], f[1]);
            }
            server.table("regDynamics").add(d);
            d = d.deepCopy();
            d.addProperty("type", "1"); // the unit tab's
            server.table("regDynamics").add(d);
            for (String[] f : new String[][] {{"id", String.valueOf(3900 + i)}, {"unitName", "单位" + i}, {"licenseNumber", "JY" + i}, {"unitType", "其他"}, {"unitTypeCode", "9"}, {"adminId", "499"}}) {
                u.addProperty(f[0], f[1]);
            }
            server.table("regUnits").add(u);
        }
        MineTest.online();
        nextPageAddsThree(open(UnitPersonnelRemovedActivity.class, "id", "397", "statsYear", "2019"), R.id.rv_search);
        nextPageAddsThree(open(TotalMemberListActivity.class, "id", "397", "statsYear", "2019"), R.id.rv_search);
        nextPageAddsThree(open(UnfinishedMemberListActivity.class, "id", "397", "statsYear", "2019"), R.id.rv_search);
        nextPageAddsThree(open(SpecialDepartmentMembersActivity.class, "id", "397", "from", "total", "statsYear", "2019", "count", "23"), R.id.rv_search);
        nextPageAddsThree(open(AdminMembersActivity.class, "from", "unfinished", "id", "699", "statsYear", "2019"), R.id.rvSearch);
        nextPageAddsThree(open(FoodMembersActivity.class, "from", "unfinished", "id", "699", "statsYear", "2019"), R.id.rv_search);
        UnitDynamicActivity d = open(UnitDynamicActivity.class, "id", "397");
        nextPageAddsThree(d, R.id.rv_unit_dynamic_member);
        d.findViewById(R.id.tv_unit_dynamic_unit).performClick();
        settle(100);
        nextPageAddsThree(d, R.id.rv_unit_dynamic_unit);
        SearchRegulationActivity s = open(SearchRegulationActivity.class, new Intent(app(), SearchRegulationActivity.class)
                .putStringArrayListExtra("idList", new ArrayList<>(Arrays.asList("499"))).putExtra("title", "监管"));
        waitUntil(() -> rows(s, R.id.rv_unit) == 21);
        rv(s, R.id.rv_unit).getChildAt(0).findViewById(R.id.tv_attention_unit_delete).performClick(); // follow 3901
        waitUntil(() -> follows("3901"));
        nextPageAddsThree(s, R.id.rv_unit);
        rv(s, R.id.rv_unit).scrollBy(0, -100000);
        assertEquals("取消关注", ((TextView) row(s, R.id.rv_unit, 0).findViewById(R.id.tv_attention_unit_delete)).getText().toString());
    }

    private static void nextPageAddsThree(Activity a, int rvId) {
        waitUntil(() -> rows(a, rvId) == 21); // 20 and the footer
        nextPageReportsEachRow(rv(a, rvId));
        assertEquals(24, rows(a, rvId));
    }

    /** Job 8: a unit's change log (member tab first). */
    @Test
    public void unitDynamics() {
        UnitDynamicActivity a = open(UnitDynamicActivity.class, "id", "301");
        waitUntil(() -> a.findViewById(R.id.rv_unit_dynamic_member) != null && rows(a, R.id.rv_unit_dynamic_member) >= 2);
    }

    /** Job 9: my own unit (prefs UNITID from the login); at phone size its administrator line scrolls into view. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myUnit() {
        Activity a = route("/regulation/DepartmentManageActivity");
        waitUntil(() -> "阳光餐饮有限公司".equals(text(a, R.id.tv_unit_name)));
        waitUntil(() -> ((android.view.ViewGroup) a.findViewById(R.id.ll_add_text)).getChildCount() == 1); // its administrator
        waitUntil(() -> "单位总人数:4人".equals(text(a, R.id.tv_total_member))); // all 4 of unit 301, not the 3 certified
        FoodTest.scrollTo(a, a.findViewById(android.R.id.content), a.findViewById(R.id.ll_add_text)); // phone size, by finger
    }

    /** Job 10: a unit's members (DepartmentManage passes its id); remove one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void totalMembers() {
        TotalMemberListActivity a = open(TotalMemberListActivity.class, "id", "302", "statsYear", "2019");
        waitUntil(() -> rows(a, R.id.rv_search) >= 2);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("陈一");
        search.getText().delete(1, 2); // one character taken back: text is left, so the hint stays hidden
        assertEquals(View.GONE, a.findViewById(R.id.ll_hint).getVisibility());
        search.setText("");
        View row = rv(a, R.id.rv_search).getChildAt(0);
        finger(row, -200); // swiped left: 移出 shows
        finger(row.findViewById(R.id.tv_attention_unit_delete)); // 移出, not the row's detail screen
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_link)); // 确认移出
        waitUntil(() -> server.filter("regMembers", "unitId", "302").size() == 1);
    }

    /** Job 11: my unit's unfinished members. */
    @Test
    public void unfinishedMembers() {
        UnfinishedMemberListActivity a = open(UnfinishedMemberListActivity.class, "id", "301", "statsYear", "2019");
        waitUntil(() -> rows(a, R.id.rv_search) >= 2);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("陈一");
        search.getText().delete(1, 2);
        assertEquals(View.GONE, a.findViewById(R.id.ll_hint).getVisibility());
    }

    /** Job 12: supervisory bodies. */
    @Test
    public void bodies() {
        Activity a = route("/regulation/AdminActivity");
        waitUntil(() -> rows(a, R.id.rv_admin) == 2);
    }

    /** Job 13: a body's detail and stats. */
    @Test
    public void bodyDetail() {
        AdminDetailActivity a = open(AdminDetailActivity.class, "adminId", "651", "name", "食品安全执法大队", "manager", "赵队长", "imageId", "");
        waitUntil(() -> text(a, R.id.tv_total_member).contains("2"));
    }

    /** Job 13: a body's per-person lessons follow its people's learning records (651: (10 + 4) / 2). */
    @Test
    public void bodyStatsFollowTheStore() {
        JsonObject l = new JsonObject();
        l.addProperty("memberRoleId", "5102");
        l.addProperty("statsYear", "2019");
        l.addProperty("countLearning", "4");
        l.addProperty("learningTimes", "200");
        l.addProperty("learningTimesForQP", "20");
        server.table("regLearning").add(l);
        AdminDetailActivity a = open(AdminDetailActivity.class, "adminId", "651", "name", "食品安全执法大队", "manager", "赵队长", "imageId", "");
        waitUntil(() -> "人均学习课时:7个".equals(text(a, R.id.tv_count_learning)));
    }

    /** Job 14: a body's members. */
    @Test
    public void bodyMembers() {
        AdminMembersActivity a = open(AdminMembersActivity.class, "from", "total", "id", "651", "unitName", "食品安全执法大队", "classAdminId", "651", "statsYear", "2019");
        waitUntil(() -> rows(a, R.id.rvSearch) >= 2);
        ((EditText) a.findViewById(R.id.etSearch)).setText("无此人"); // a search that finds no one lists no one
        a.findViewById(R.id.tvSearchBtn).performClick();
        waitUntil(() -> rows(a, R.id.rvSearch) == 1 && a.findViewById(R.id.llDepartmentMembersNoData).getVisibility() == View.VISIBLE);
    }

    /** Job 15: food-safety admin detail through its route. */
    @Test
    public void foodDetail() {
        Activity a = route("/regulation/FoodManagementActivity");
        assertTrue(a instanceof FoodDetailActivity);
        waitUntil(() -> text(a, R.id.tv_total_member).contains("2")); // the 2 people of body 460
    }

    /** Job 15: 食安管理 opens with no office id; its full member list is the own office's (460: 2 people + footer). */
    @Test
    public void foodTotalMembersOfTheOwnOffice() {
        Activity a = route("/regulation/FoodManagementActivity");
        waitUntil(() -> text(a, R.id.tv_total_member).contains("2"));
        a.findViewById(R.id.rl_total).performClick();
        FoodMembersActivity m = open(FoodMembersActivity.class, shadowOf(a).getNextStartedActivity());
        waitUntil(() -> rows(m, R.id.rv_search) == 3);
        ((EditText) m.findViewById(R.id.et_search)).setText("无此人"); // a search that finds no one lists no one
        m.findViewById(R.id.tv_search_btn).performClick();
        waitUntil(() -> rows(m, R.id.rv_search) == 1 && m.findViewById(R.id.ll_department_members_no_data).getVisibility() == View.VISIBLE);
    }

    /** Job 16: food-safety admin members. */
    @Test
    public void foodMembers() {
        FoodMembersActivity a = open(FoodMembersActivity.class, "from", "unfinished", "id", "460", "unitName", "区食品安全办公室", "classAdminId", "460", "statsYear", "2019");
        waitUntil(() -> rows(a, R.id.rv_search) >= 1);
    }

    /** Job 17: the unit's login chart for the default range holds one entry a day. */
    @Test
    public void unitCharts() {
        JsonObject e = new JsonObject();
        e.addProperty("unitId", "301");
        e.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        server.table("regLogins").add(e);
        UnitStatsActivity a = open(UnitStatsActivity.class, "id", "301");
        waitUntil(() -> ((LineChart) a.findViewById(R.id.linechart_stats_login)).getData() != null);
    }

    /** Job 18: my learning progress (a unit member's, opened from the member lists). */
    @Test
    public void myProgress() {
        Activity a = open(IndividualDetailActivity.class, "id", "301", "memberRoleId", "5001", "statsYear", "2019", "name", "陈一", "imageId", "");
        waitUntil(() -> text(a, R.id.tv_unfinished_count).contains("2"));
        assertEquals("陈一", text(a, R.id.tv_name));
    }

    /** Job 19: learning progress of an enforcer. */
    @Test
    public void adminProgress() {
        MineAdminIndividualDetailActivity a = open(MineAdminIndividualDetailActivity.class, "adminId", "651", "memberRoleId", "5101", "name", "执法员甲", "imageId", "");
        waitUntil(() -> text(a, R.id.tv_total_count).contains("4"));
        MineAdminIndividualDetailActivity none = open(MineAdminIndividualDetailActivity.class, "memberRoleId", "5101", "name", "执法员甲", "imageId", "");
        assertEquals("执法员甲", text(none, R.id.tv_name)); // no role id: the page opens, its year list picks a year
    }

    /** Job 20: unlearned lessons per course. */
    @Test
    public void unfinishedCourses() {
        ListGatherAndTeachingRefBean.TeachingGatherVoListBean g = new ListGatherAndTeachingRefBean.TeachingGatherVoListBean();
        g.setTeachingGatherName("食品安全基础");
        ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean l = new ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean();
        l.setPlanName("第2课时：从业人员健康管理");
        l.setCountLearning("0");
        g.setTeachingVoList(new ArrayList<>(Arrays.asList(l)));
        Bundle b = new Bundle();
        b.putParcelableArrayList("list", new ArrayList<>(Arrays.asList(g)));
        MineUnfinishedCourseActivity a = open(MineUnfinishedCourseActivity.class, new Intent(app(), MineUnfinishedCourseActivity.class).putExtras(b));
        assertEquals(1, rows(a, R.id.rv_unfinished_course));
    }
}
