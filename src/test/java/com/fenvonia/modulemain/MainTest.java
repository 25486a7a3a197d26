/*
 * Exercises MainActivity under Robolectric with a logged-in member. It checks which tab the "from"
 * extra selects, tab bar clicks, and the red dot posted through SharedHolder, and that two back
 * presses lead to the home screen. It also checks the weekly notification prompt and the course
 * filter drawer. The last test sends real touch sequences through the activity's
 * dispatchTouchEvent, so the pager's and lists' own touch handling runs, including the extra page
 * of courses loaded when the all-courses list is dragged up.
 */
package com.fenvonia.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.activity.AllCourseActivity;
import com.fenvonia.modulemain.dialog.NotificationEnabledDialog;
import com.fenvonia.modulemain.fragment.CourseFilterFragment;
import com.fenvonia.modulemine.MineTest;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.shared.SharedHolder;
import event.NewTeachingEvent;
import event.OpenCourseFilterEvent;
import testsupport.AppTest;

/** The main screen: tabs, the notification prompt, the filter drawer. */
public class MainTest extends AppTest {

    @Before
    public void signIn() {
        login();
    }

    private static MainActivity open(String from) {
        // The "from" extra picks the starting tab: "warning" gives page 4 and an empty value gives
        // page 0.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("from", from);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void tabsFollowTheFromExtraTheTabBarAndTheRedDot() {
        MainActivity a = open("warning");
        ViewPager pager = a.findViewById(R.id.vp_main);
        assertEquals(4, pager.getCurrentItem());
        a.findViewById(R.id.rl_homework).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(a.findViewById(R.id.tv_homework).isSelected());
        // An event posted through SharedHolder with true shows the homework tab's count badge.
        SharedHolder.getInstance().post(new NewTeachingEvent(true));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_homework_num).getVisibility());

        // Two back presses in a row. The loop skips any other recorded starts until one with
        // ACTION_MAIN, which must carry CATEGORY_HOME.
        a.onBackPressed();
        a.onBackPressed();
        Intent home = shadowOf(app()).getNextStartedActivity();
        while (home != null && !Intent.ACTION_MAIN.equals(home.getAction())) {
            home = shadowOf(app()).getNextStartedActivity();
        }
        assertTrue(home != null && home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void monthCardOfTheCourseTabTurnsToTheHomeworkTab() {
        MainActivity a = open("");
        ViewPager pager = a.findViewById(R.id.vp_main);
        assertEquals(0, pager.getCurrentItem());
        // The month card exists only after the course tab's content loads. Idling the main looper
        // then runs the posted switch to the homework page.
        waitUntil(() -> a.findViewById(R.id.ll_learning_month) != null);
        a.findViewById(R.id.ll_learning_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void weeklyPromptAsksToTurnOnNotifications() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        // Notifications are off, and the last prompt was 8 days (691,200,000 ms) ago, past a week,
        // so opening the screen shows the prompt.
        PreferencesUtils.putPermanentLong(app(), "notificationEnabledTime", System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        open("");
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotificationEnabledDialog);
    }

    @Test
    public void courseFilterDrawerListsTheMembersClasses() {
        MainActivity a = open("");
        SharedHolder.getInstance().post(new OpenCourseFilterEvent());
        // Idling delivers the event and runs the fragment transaction that fills the right-hand
        // drawer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_activity_main_right) instanceof CourseFilterFragment);
        RecyclerView classes = a.findViewById(R.id.rlClassFilter);
        // The member's two classes appear once the drawer's request returns.
        waitUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 2);
    }

    /** A finger on the window at the view's place: pressed, moved by dy in steps, lifted (dy 0: a tap). */
    private static void finger(Activity a, View v, float dy) {
        // Window coordinates match what Activity.dispatchTouchEvent expects.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The press lands at most 10 px below the view's top, so a tall list is grabbed near its
        // top edge.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + Math.min(v.getHeight() / 2f, 10);
        long t = SystemClock.uptimeMillis();
        // Seven events 10 ms apart: down at step 0, five moves, and up at step 6. Each step moves
        // by dy/6, so dy -300 goes up 50 px per step and ends 300 px above the start. Idling after
        // each event lets posted handlers run between them.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, y + dy * i / 6, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Touches, not performClick: they pass through the tab pager's and the list's own touch handling. */
    @Test
    public void fingerOpensAMineRowAndDragsAllCoursesToTheNextPage() {
        MineTest.online();
        MainActivity a = open("warning");
        finger(a, a.findViewById(R.id.rl_profile), 0);
        // A tap on the profile row opens MyDataActivity.
        assertEquals(MyDataActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Switches to the course tab, then taps its all-courses link.
        finger(a, a.findViewById(R.id.rl_course), 0);
        finger(a, a.findViewById(R.id.tv_all_course), 0);
        JsonArray gathers = server.table("courseGathers");
        // Appends 20 copies of the first course with ids "900" through "9019" before the list
        // loads. With the seeded course this is more than one page.
        for (int i = 0; i < 20; i++) {
            JsonObject g = gathers.get(0).getAsJsonObject().deepCopy();
            g.addProperty("teachingGatherId", "90" + i);
            gathers.add(g);
        }
        Activity all = Robolectric.buildActivity(AllCourseActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView list = all.findViewById(R.id.rv_all_course);
        // The first load shows one page of 20 plus the footer, giving 21 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 21); // a page of 20 and the footer
        // The drag is repeated on each poll until the second page arrives and the count grows past
        // 21.
        waitUntil(() -> {
            finger(all, list, -300);
            return list.getAdapter().getItemCount() > 21;
        });
    }
}
