/*
 * Drives the class homework screens under Robolectric against the stub server. The tests list a
 * class's homework with paging, list a homework's questions, submit from the menu after a refused
 * first attempt, save a chosen option, and answer a text question on a phone-sized screen. Each
 * test logs in, builds its screen from an Intent whose extras name seeded class, homework and
 * result ids, then polls with waitUntil until the server tables or the views reach the expected
 * state. Tests that edit shared server rows undo the edit in a finally block, so later tests in
 * the class see the rows as seeded.
 */
package com.fenvonia.modulehomework.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.learningclanmsaq.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

/** Class homework: a class's list, a homework's questions, answering one. */
public class HomeworkTest extends AppTest {

    /**
     * Every homework screen here reads these extras; a caller changes a single id by putting the
     * same key again, since a later putExtra overwrites the earlier value.
     */
    private Intent detail(Class<?> screen) {
        return new Intent(app(), screen).putExtra("classId", "201").putExtra("homeworkClassId", "1201")
                .putExtra("homeworkId", "1101").putExtra("homeworkResultId", "1301").putExtra("status", "0")
                .putExtra("finishTime", "1893456000000").putExtra("homeworkName", "第一周作业");
    }

    private static androidx.recyclerview.widget.RecyclerView options(androidx.fragment.app.Fragment f) {
        // This works only once the fragment's view exists, which is why callers check getView()
        // first.
        return f.getView().findViewById(com.fenvonia.learningclanmsaq.R.id.rv_single_option);
    }

    @Test
    public void aClassesHomeworkIsListed() {
        login();
        com.fenvonia.modulemine.MineTest.online(); // the next page loads only on a network the app knows
        com.google.gson.JsonArray results = server.table("hwHomeworkResults");
        // Each pass appends a copy of row 0, so the table grows by exactly 20 rows at its end.
        for (int i = 0; i < 20; i++) {
            results.add(results.get(0)); // more homework than a page and a screen hold
        }
        try {
            Intent intent = new Intent(app(), HomeworkInClassActivity.class).putExtra("classId", "201");
            HomeworkInClassActivity a = Robolectric.buildActivity(HomeworkInClassActivity.class, intent).setup().get();
            waitUntil(() -> a.rvClassDetailHomework.getAdapter().getItemCount() >= 2);
            nextPageReportsEachRow(a.rvClassDetailHomework);
        } finally {
            // Removing from the end takes back exactly the 20 appended copies, whether the
            // assertions passed or not, and leaves the seeded rows for the other tests.
            for (int i = 0; i < 20; i++) {
                results.remove(results.size() - 1);
            }
        }
    }

    @Test
    public void homeworkDetailListsItsQuestions() {
        login();
        HomeworkDetailActivity a = Robolectric.buildActivity(HomeworkDetailActivity.class, detail(HomeworkDetailActivity.class)).setup().get();
        waitUntil(() -> "科目：食品安全".contentEquals(a.tvHomeworkDetailSubject.getText())
                && a.rvAnswerQuestion.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aFullyAnsweredHomeworkIsSubmittedFromTheMenu() {
        login();
        Intent intent = detail(HomeworkDetailActivity.class).putExtra("classId", "202").putExtra("homeworkClassId", "1203")
                .putExtra("homeworkId", "1103").putExtra("homeworkResultId", "1303");
        HomeworkDetailActivity a = Robolectric.buildActivity(HomeworkDetailActivity.class, intent).setup().get();
        waitUntil(() -> a.rvAnswerQuestion.getAdapter().getItemCount() == 4);
        com.google.gson.JsonObject result = server.find("hwHomeworkResults", "homeworkResultId", "1303");
        result.addProperty("homeworkId", "0"); // the server refuses the first submission
        try {
            shadowOf(a).clickMenuItem(com.fenvonia.learningclanmsaq.R.id.menu_submit);
            // The refused attempt gets a fixed second to run its request before the row is
            // restored.
            settle(1000);
        } finally {
            result.addProperty("homeworkId", "1103");
        }
        shadowOf(a).clickMenuItem(com.fenvonia.learningclanmsaq.R.id.menu_submit); // the retry submits
        // Polls the result row until its status reads 1, the sign that the retried submission
        // reached the server.
        waitUntil(() -> "1".equals(server.find("hwHomeworkResults", "homeworkResultId", "1303").get("status").getAsString()));
    }

    @Test
    public void choosingAnOptionSavesTheAnswer() {
        login();
        // Four pages of question types: page 0 is cast to SingleFragment below, and page 3 is the
        // text question that the phone test answers.
        java.util.ArrayList<String> types = new java.util.ArrayList<>(java.util.Arrays.asList("0", "1", "4", "5"));
        Intent intent = detail(QuestionDetailActivity.class).putStringArrayListExtra("itemTypeList", types)
                .putIntegerArrayListExtra("hasAnswerList", new java.util.ArrayList<>()).putExtra("currentPage", 0);
        QuestionDetailActivity a = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        com.fenvonia.modulehomework.fragment.SingleFragment f = (com.fenvonia.modulehomework.fragment.SingleFragment)
                ((androidx.fragment.app.FragmentPagerAdapter) a.vpQuestionDetail.getAdapter()).getItem(0);
        // All three option rows must be laid out before the first one can be clicked.
        waitUntil(() -> f.getView() != null && options(f).getChildCount() == 3);
        options(f).getChildAt(0).findViewById(com.fenvonia.learningclanmsaq.R.id.cv_single_option).performClick();
        waitUntil(() -> server.find("hwHomeworkAnswers", "itemId", "14011") != null);
        assertEquals("A", server.find("hwHomeworkAnswers", "itemId", "14011").get("optionNo").getAsString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aTextQuestionIsReadAndAnsweredOnAPhone() {
        login();
        Intent intent = detail(QuestionDetailActivity.class).putStringArrayListExtra("itemTypeList", new java.util.ArrayList<>(java.util.Arrays.asList("0", "1", "4", "5")))
                .putIntegerArrayListExtra("hasAnswerList", new java.util.ArrayList<>()).putExtra("currentPage", 3);
        // visible() attaches the window, which getGlobalVisibleRect below needs in order to report
        // views as on screen.
        QuestionDetailActivity a = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().visible().get();
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) a.vpQuestionDetail.getAdapter()).getItem(3);
        waitUntil(() -> f.getView() != null && "简述洗手的步骤。".contentEquals(((TextView) f.getView().findViewById(R.id.tv_common_question_name)).getText()));
        TextView answer = f.getView().findViewById(R.id.et_common_question_submit_content);
        View submit = f.getView().findViewById(R.id.tv_common_question_submit);
        for (View v : new View[] {f.getView().findViewById(R.id.tv_common_question_name), answer, submit}) {
            assertTrue(v.getGlobalVisibleRect(new Rect())); // on the phone's screen, not under the answer panel's background
        }
        answer.setText("七步洗手法");
        submit.performClick();
        waitUntil(() -> server.find("hwHomeworkAnswers", "itemId", "14014") != null);
        // The third child of the sliding layout is the answer area, whose top moves with the drag.
        View area = ((android.view.ViewGroup) f.getView().findViewById(R.id.supl_common_question)).getChildAt(2);
        Rect r = new Rect();
        area.getGlobalVisibleRect(r);
        int top = area.getTop();
        // There are six events, i = 0 to 5, starting 2 px inside the area's top edge with y
        // falling 12 px per step, so at i = 5 the finger is 60 px above where it went down.
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) { // a finger on the answer area's edge moved up 60 px in steps
            area.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10,
                    i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, r.exactCenterX(), r.top + 2 - 12 * i, 0));
        }
        assertEquals(top - 60, area.getTop()); // the answer area keeps up with the finger, no more
        // The lift is at r.top - 58, the last move's position (r.top + 2 - 60), so the release
        // adds no movement of its own.
        area.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, r.exactCenterX(), r.top - 58, 0));
        area.getGlobalVisibleRect(r);
        // The step is sized so that ten moves cover the area's current top plus 20 px. With a top
        // of 300 the step is 32 and the finger travels 320 px, 20 px beyond where the top would
        // reach 0; integer division rounds the step down.
        int step = (area.getTop() + 20) / 10;
        t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) { // then up past the top edge and let go
            area.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, r.exactCenterX(), r.top + 2 - step * Math.min(i, 10), 0));
        }
        assertEquals(((android.view.ViewGroup) area.getParent()).getChildAt(1).getHeight(), area.getTop()); // expanded, right under the panel
        idleMainLooper(); // the layout passes that the gesture asked for are done
        ((com.fenvonia.modulehomework.view.SlidingUpLayout) area.getParent()).setState(com.fenvonia.modulehomework.view.SlidingUpLayout.PanelState.ANCHORED);
        idleMainLooper();
        assertEquals(top, area.getTop()); // anchored again by code
    }
}
