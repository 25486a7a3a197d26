/*
 * Checks the homework tab fragments and the image viewer dialog, hosting each fragment in a bare
 * BaseActivity. The current tab is obtained by route through ArouterHelper and wraps a child
 * fragment, which the tests wait for before reading its views; the old tab is created directly.
 * The empty-state test removes two whole tables from the store and puts them back in finally, so
 * the later tests still see them.
 */
package com.fenvonia.modulehomework.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.moduleclass.ClassTest;
import com.fenvonia.modulehomework.activity.ClassCourseActivity;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;
import com.fenvonia.modulemine.MineTest;
import com.google.gson.JsonElement;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import router.ArouterHelper;
import testsupport.AppTest;

/** The homework tab (from its route), the old homework tab, and the image viewer. */
public class TabTest extends AppTest {

    /**
     * commitNow runs the transaction before returning, so the fragment's view exists as soon as
     * host returns.
     */
    private static BaseActivity host(Fragment f) {
        BaseActivity a = Robolectric.buildActivity(BaseActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    @Test
    public void homeworkTabShowsBadgesAndThePinnedExam() {
        login();
        Fragment wrap = (Fragment) ArouterHelper.getInstance().build("/homework/HomeworkWrapFragment").navigation();
        host(wrap);
        // The child fragment arrives after the wrap itself, so the test polls for it before
        // casting.
        waitUntil(() -> wrap.getChildFragmentManager().findFragmentById(res.ViewIds.id_homework_content) != null);
        HomeworksFragment f = (HomeworksFragment) wrap.getChildFragmentManager().findFragmentById(res.ViewIds.id_homework_content);
        waitUntil(() -> "食品安全月考".contentEquals(f.tvHomeworkName.getText()) && "1".contentEquals(f.tvExamsNumber.getText()));
    }

    @Test
    public void oldHomeworkTabListsNewHomework() {
        login();
        HomeworkFragment f = new HomeworkFragment();
        host(f);
        waitUntil(() -> f.rvFragmentHomework.getAdapter() != null && f.rvFragmentHomework.getAdapter().getItemCount() >= 2);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void noHomeworkAndNoClassCoursesSaySoOnAPhone() {
        login();
        // remove deletes the tables outright rather than emptying them; the returned elements are
        // kept so they can be added back.
        JsonElement results = server.store.remove("hwHomeworkResults"), refs = server.store.remove("courseGatherRefs");
        try {
            HomeworkFragment f = new HomeworkFragment(); // the homework list, none: 暂无作业 shows in the window
            host(f);
            waitUntil(() -> f.llFragmentHomeworkNoData.isShown());
            ClassTest.shown(MineTest.withText(f.getView(), "暂无作业"));
            Fragment wrap = (Fragment) ArouterHelper.getInstance().build("/homework/HomeworkWrapFragment").navigation();
            BaseActivity tab = host(wrap);
            waitUntil(() -> wrap.getChildFragmentManager().findFragmentById(res.ViewIds.id_homework_content) != null);
            finger(wrap.getView().findViewById(R.id.rl_click_see)); // 班级课程, none: 暂无班级课程 shows in the window
            // Robolectric only records the activity that the tap started, so the screen is built
            // here from that recorded Intent.
            ClassCourseActivity courses = Robolectric.buildActivity(ClassCourseActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
            waitUntil(() -> courses.findViewById(R.id.ll_class_course_no_data).isShown());
            ClassTest.shown(MineTest.withText(courses.getWindow().getDecorView(), "暂无班级课程"));
        } finally {
            server.store.add("hwHomeworkResults", results);
            server.store.add("courseGatherRefs", refs);
        }
    }

    @Test
    public void imageViewerPagesThroughTheImages() {
        // No login is needed here, because the dialog is given its image URLs directly.
        PictureViewDialog d = new PictureViewDialog(Robolectric.buildActivity(BaseActivity.class).setup().get());
        d.setImageUrls(Arrays.asList("https://img.example.org/a.png", "https://img.example.org/b.png"));
        d.show();
        ((androidx.viewpager.widget.ViewPager) d.findViewById(com.fenvonia.learningclanmsaq.R.id.vp_photo_view)).setCurrentItem(1);
        // The viewer's page label counts from 1, so item index 1 of two images reads 2/2.
        assertEquals("2/2", ((android.widget.TextView) d.findViewById(com.fenvonia.learningclanmsaq.R.id.tv_page)).getText().toString());
    }
}
