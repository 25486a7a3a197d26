package com.fenvonia.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemain.dialog.NotificationEnabledDialog;
import com.fenvonia.modulemain.fragment.CourseFilterFragment;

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
        SharedHolder.getInstance().post(new NewTeachingEvent(true));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_homework_num).getVisibility());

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
        waitUntil(() -> a.findViewById(R.id.ll_learning_month) != null);
        a.findViewById(R.id.ll_learning_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void weeklyPromptAsksToTurnOnNotifications() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        PreferencesUtils.putPermanentLong(app(), "notificationEnabledTime", System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        open("");
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotificationEnabledDialog);
    }

    @Test
    public void courseFilterDrawerListsTheMembersClasses() {
        MainActivity a = open("");
        SharedHolder.getInstance().post(new OpenCourseFilterEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_activity_main_right) instanceof CourseFilterFragment);
        RecyclerView classes = a.findViewById(R.id.rlClassFilter);
        waitUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 2);
    }
}
