package com.yh.learningclan.rankinglist;

import static com.yh.learningclan.foodmanagement.FoodTest.click;
import static com.yh.learningclan.foodmanagement.FoodTest.open;
import static com.yh.learningclan.foodmanagement.FoodTest.route;
import static com.yh.learningclan.foodmanagement.FoodTest.rows;
import static com.yh.learningclan.foodmanagement.FoodTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclanmsaq.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yh.learningclan.rankinglist.activity.CreditsExchangeActivity;
import com.yh.learningclan.rankinglist.activity.IntegralSubsidiaryActivity;
import com.yh.learningclan.rankinglist.activity.QrCodeActivity;
import com.yh.learningclan.rankinglist.adapter.AverageScoreRankingAdapter;
import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import testsupport.AppTest;

/** The ranking part's jobs, reached as MineFragment reaches them; member 10001 of unit 301. */
public class RankingTest extends AppTest {

    @Before
    public void signIn() throws Exception {
        new com.yh.learningclan.foodmanagement.FoodTest().reseed();
        login();
    }

    private static int score() {
        JsonObject m = server.find("members", "memberId", "10001");
        return m.has("score") ? m.get("score").getAsInt() : 0;
    }

    /** Job 19: points leaderboard: personal (5 a page), then enterprises; my rank and my unit's. */
    @Test
    public void leaderboard() {
        Activity a = route("/ranking/RankingPointsActivity", "unitId", "301", "unitName", "阳光餐饮有限公司",
                "parentUnitId", "401", "department", "第一监管所", "userImg", "", "userName", "张同学");
        waitUntil(() -> rows(a, R.id.rv_personal_total_points) == 6); // 5 people and the footer
        assertEquals("0", text(a, R.id.tv_type_number));
        assertEquals("8", text(a, R.id.tv_ranking_number)); // after the 7 seeded people, all with points
        assertEquals("2", text(a, R.id.tv_enterprise_ranking_number)); // 301 after 302
        click(a.findViewById(R.id.tv_enterprise_ranking));
        waitUntil(() -> a.findViewById(R.id.rv_enterprise_total_points).getVisibility() == View.VISIBLE
                && rows(a, R.id.rv_enterprise_total_points) == 6);
        assertEquals("530", text(a, R.id.tv_value));
        RecyclerView units = a.findViewById(R.id.rv_enterprise_total_points);
        assertEquals("580", scoreShown(units)); // unit 302, first
        ((AverageScoreRankingAdapter) units.getAdapter()).setItems(new ArrayList<>(Arrays.asList(new ListMsaUnitRankBean.MemberRankVoListBean())));
        assertEquals("", scoreShown(units)); // a unit with no score, drawn on that row's holder
    }

    /** The score that the list's first row shows (lays the list out first). */
    private static String scoreShown(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_integral)).getText().toString();
    }

    /** Job 19 for a law-enforcement member: the office filter, tapped before the office list has come, then tapped again. */
    @Test
    public void leaderboardByOffice() {
        Activity a;
        synchronized (server) { // the stand-in answers nothing yet
            a = route("/ranking/RankingPointsActivity", "unitId", "301", "unitName", "阳光餐饮有限公司", "personnelType", "LawEnforcement");
            shadowOf(a).clickMenuItem(R.id.myPoint);
        }
        settle(500);
        shadowOf(a).clickMenuItem(R.id.myPoint);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, picker.getListView().getCount()); // 全区 and the offices 475, 476
        shadowOf(picker).clickOnItem(2);
        settle(100);
        shadowOf(a).clickMenuItem(R.id.myPoint);
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
    }

    /** Job 19 for a law-enforcement member: 查看更多 adds the next 5 people, then the next 2 enterprises, and each list is told of every row. */
    @Test
    public void leaderboardViewMore() {
        JsonParser.parseString("[{memberId:'20008',memberName:'钱一',unitId:'306',score:'40'},{memberId:'20009',memberName:'钱二',unitId:'307',score:'30'}]")
                .getAsJsonArray().forEach(server.table("rankMembers")::add); // 11 people, 7 enterprises
        Activity a = route("/ranking/RankingPointsActivity", "unitId", "301", "unitName", "阳光餐饮有限公司", "personnelType", "LawEnforcement");
        waitUntil(() -> rows(a, R.id.rv_personal_total_points) == 6);
        AtomicInteger people = insertions(((RecyclerView) a.findViewById(R.id.rv_personal_total_points)).getAdapter());
        click(a.findViewById(R.id.tv_view_more));
        waitUntil(() -> rows(a, R.id.rv_personal_total_points) == 11);
        assertEquals(5, people.get());
        click(a.findViewById(R.id.tv_enterprise_ranking));
        waitUntil(() -> rows(a, R.id.rv_enterprise_total_points) == 6);
        AtomicInteger units = insertions(((RecyclerView) a.findViewById(R.id.rv_enterprise_total_points)).getAdapter());
        click(a.findViewById(R.id.tv_view_more));
        waitUntil(() -> rows(a, R.id.rv_enterprise_total_points) == 8);
        assertEquals(2, units.get());
    }

    /** Jobs 20-22: sign in today and claim a task (the total grows), points detail, exchange shows the total. */
    @Test
    public void myPoints() {
        Activity a = route("/ranking/IntegralActivity", "idList", new ArrayList<>(Arrays.asList("401")),
                "userImg", "", "userName", "张同学", "totalScore", "0");
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7; // Monday 0
        int[] dates = {R.id.tv_date_1, R.id.tv_date_2, R.id.tv_date_3, R.id.tv_date_4, R.id.tv_date_5, R.id.tv_date_6, R.id.tv_date_7};
        click(a.findViewById(dates[today]));
        waitUntil(() -> text(a, R.id.tv_total_score).equals("5"));
        click(a.findViewById(R.id.iv_package_1)); // weekly list 1: done, not claimed (task 5, 10 points)
        waitUntil(() -> text(a, R.id.tv_total_score).equals("15"));
        assertEquals(15, score());
        assertEquals("2", server.find("rankMemberTasks", "taskId", "5").get("status").getAsString());

        click(a.findViewById(R.id.tv_integral_subsidiary));
        Activity detail = open(shadowOf(app()).getNextStartedActivity());
        assertEquals(IntegralSubsidiaryActivity.class, detail.getClass());
        waitUntil(() -> rows(detail, R.id.rv_integral_subsidiary) >= 4); // claim, sign-in, 2 seeded (+ footer)

        click(a.findViewById(R.id.tv_credits_exchange));
        Intent exchange = shadowOf(app()).getNextStartedActivity();
        assertEquals(CreditsExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals("15", text(open(exchange), R.id.tv_available_integral_number));
    }

    /** Job 23: invite: share (no client here), QR page with my code, enter an inviter's code, then the inviter shows. */
    @Test
    public void invitation() throws Exception {
        synchronized (server) { // my code has not come yet: no share with an empty code
            click(route("/ranking/InvitationActivity").findViewById(R.id.ll_link_to_invite));
            assertEquals("未获取到邀请码，请稍后再试", ShadowToast.getTextOfLatestToast());
        }
        settle(300);
        ShadowToast.reset();
        server.stop(); // my code cannot come: I am told so
        try {
            route("/ranking/InvitationActivity");
            waitUntil(() -> "未获取到邀请码，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server = BackendServer.start();
        }
        login();
        Activity a = route("/ranking/InvitationActivity");
        waitUntil(() -> a.findViewById(R.id.ll_invitation).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.ll_link_to_invite));
        assertEquals("未安装分享客户端", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_qr_code_invitation));
        Intent qr = shadowOf(app()).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("10001", text(open(qr), R.id.tv_qr_code_number));

        ((EditText) a.findViewById(R.id.et_invitation_code)).setText("10001");
        click(a.findViewById(R.id.tv_invitation));
        waitUntil(() -> "不能邀请自己".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.et_invitation_code)).setText("10004");
        click(a.findViewById(R.id.tv_invitation));
        waitUntil(() -> server.find("rankInviters", "memberId", "10001") != null);
        Activity again = route("/ranking/InvitationActivity");
        waitUntil(() -> text(again, R.id.tv_name).equals("姓名：赵老师"));
        assertNotNull(again);
    }
}
