/*
 * Opens the lesson screens reachable from the homework tab, each after logging in, and polls until
 * their lists hold the seeded rows. The screens are followed courses, unfinished lessons beside
 * the member's classes, class courses with their popup and paging, one course's description and
 * lessons, and recommended lessons. The class-course test grows a shared server table to force
 * paging and shrinks it back in finally.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import com.fenvonia.modulehomework.dialog.CurriculumDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/** Lessons reached from the homework tab: followed courses, unfinished lessons, class courses, recommended lessons. */
public class LessonTest extends AppTest {

    private static int rows(RecyclerView rv) {
        // Counts 0 while a list has no adapter yet, so the waitUntil conditions can poll from the
        // first frame without a null pointer.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void followedCoursesAreListed() {
        login();
        MyFollowActivity a = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        waitUntil(() -> rows(a.rvMyFollow) == 2);
    }

    @Test
    public void unfinishedLessonsAreListedPerClass() {
        login();
        UnfinishedClassHoursActivity a = Robolectric.buildActivity(UnfinishedClassHoursActivity.class).setup().get();
        waitUntil(() -> rows(a.rvMyClass) == 2 && rows(a.rvUnfinishedClassHours) > 0);
    }

    @Test
    public void classCoursesAreListedWithTheNewLessonsPopup() {
        login();
        com.fenvonia.modulemine.MineTest.online(); // the next page loads only on a network the app knows
        JsonArray refs = server.table("courseGatherRefs");
        // Twenty copies of row 0 are appended at the end; the finally block removes exactly these
        // from the end again.
        for (int i = 0; i < 20; i++) {
            refs.add(refs.get(0)); // more courses than a page and a screen hold
        }
        try {
            // isCheck true is the extra under which the CurriculumDialog is awaited below.
            Intent intent = new Intent(app(), ClassCourseActivity.class).putExtra("isCheck", true);
            ClassCourseActivity a = Robolectric.buildActivity(ClassCourseActivity.class, intent).setup().get();
            waitUntil(() -> rows(a.rvClassCourse) >= 3 && ShadowDialog.getLatestDialog() instanceof CurriculumDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            nextPageReportsEachRow(a.rvClassCourse);
        } finally {
            for (int i = 0; i < 20; i++) {
                refs.remove(refs.size() - 1);
            }
        }
    }

    @Test
    public void aClassCourseShowsItsDescriptionAndLessons() {
        login();
        Intent intent = new Intent(app(), ClassCourseSeeActivity.class)
                .putExtra("teachingGatherId", "501").putExtra("classId", "201").putExtra("teachingGatherName", "食品安全法入门");
        ClassCourseSeeActivity a = Robolectric.buildActivity(ClassCourseSeeActivity.class, intent).setup().get();
        // Both the description text and at least one lesson row have to arrive before the wait
        // ends.
        waitUntil(() -> a.tvGatherDesc.getText().toString().contains("课程简介") && rows(a.rvClassHour) > 0);
    }

    @Test
    public void recommendedLessonsAreListed() {
        login();
        ClassHourActivity a = Robolectric.buildActivity(ClassHourActivity.class).setup().get();
        waitUntil(() -> rows(a.rvClassHours) >= 2);
    }
}
