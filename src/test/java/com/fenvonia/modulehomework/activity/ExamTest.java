/*
 * Robolectric tests that walk the exam screens: practice lists, an exam's details, taking an exam,
 * reviewing a graded one, wrong-question training and statistics. Each test logs in, builds an
 * activity from an intent, follows the intent that screen starts and waits for views filled from
 * the fake server. Answers and status changes are checked against the server's hwExams,
 * hwExamAnswers and hwTrainItems records. leave taps the answer screen's up arrow and checks which
 * buttons its dialog shows.
 */
package com.fenvonia.modulehomework.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenvonia.learningclanmsaq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/** Exams: lists, details, taking one, reviewing a graded one, wrong-question training, statistics. */
public class ExamTest extends AppTest {

    private String examStatus(String id) {
        // Reads the status string of the exam row with the given id.
        return server.find("hwExams", "id", id).get("status").getAsString();
    }

    /** Taps the exam's up arrow by finger; the dialog it opens shows just these buttons' words. */
    private static Dialog leave(SubjectDetailActivity s, String buttons) {
        com.fenvonia.modulemine.MineTest.tapUpArrow(s);
        Dialog d = ShadowDialog.getLatestDialog();
        String shown = "";
        // Collects the texts of the visible buttons in a fixed order: cancel, quit, continue. For
        // example, with cancel and quit shown the string is " 取消 退出", which trims to "取消 退出".
        for (int id : new int[] {R.id.tv_cancel, R.id.tv_quit, R.id.tv_continue_answer}) {
            shown += d.findViewById(id).isShown() ? " " + ((TextView) d.findViewById(id)).getText() : "";
        }
        assertEquals(buttons, shown.trim());
        return d;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void specialPracticeListsThePracticeExamsAndOpensOne() {
        login();
        Intent intent = new Intent(app(), SpecialTopicActivity.class).putExtra("pageType", "2");
        SpecialTopicActivity a = Robolectric.buildActivity(SpecialTopicActivity.class, intent).setup().get();
        waitUntil(() -> a.rvHomework.getAdapter() != null && a.rvHomework.getAdapter().getItemCount() >= 3);
        // The count of 3 rows is two practice exams plus the list footer.
        assertEquals(3, a.rvHomework.getAdapter().getItemCount()); // two practice exams and the footer
        waitUntil(() -> a.rvHomework.getChildCount() >= 1);
        android.widget.TextView start = a.rvHomework.getChildAt(0).findViewById(com.fenvonia.learningclanmsaq.R.id.tv_type);
        assertEquals("开始答题", start.getText().toString());
        start.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeworkDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The first practice row opens exam 903.
        assertEquals("903", next.getStringExtra("examId"));
        HomeworkDetailsActivity h = Robolectric.buildActivity(HomeworkDetailsActivity.class, next).setup().get();
        waitUntil(() -> "专项练习：过敏原".contentEquals(h.tvHomeworkName.getText()));
        h.tvStartType.performClick();
        waitUntil(() -> shadowOf(h).peekNextStartedActivity() != null);
        // The activity is made visible so that leave's isShown checks see the dialog's buttons as
        // they appear on screen.
        SubjectDetailActivity s = Robolectric.buildActivity(SubjectDetailActivity.class, shadowOf(h).getNextStartedActivity()).setup().visible().get();
        waitUntil(() -> s.vpQuestionDetail.getAdapter() != null && s.vpQuestionDetail.getAdapter().getCount() > 1);
        // For a practice, the only button shown is 继续答题, and tapping it keeps the screen open.
        finger(leave(s, "继续答题").findViewById(R.id.tv_continue_answer)); // a practice can't be left part-way
        assertFalse(s.isFinishing());
        com.fenvonia.modulemine.MineTest.online(); // the next page loads only on a network the app knows
        com.google.gson.JsonArray exams = server.table("hwExams");
        for (int i = 0; i < 20; i++) {
            // Adds the same JsonObject twenty times, not copies, so the list grows past one page
            // and one screen.
            exams.add(server.find("hwExams", "id", "903")); // more practice than a page and a screen hold
        }
        try {
            SpecialTopicActivity more = Robolectric.buildActivity(SpecialTopicActivity.class, intent).setup().get();
            waitUntil(() -> more.rvHomework.getAdapter().getItemCount() > 3);
            nextPageReportsEachRow(more.rvHomework);
        } finally {
            for (int i = 0; i < 20; i++) {
                exams.remove(exams.size() - 1);
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void startingAnExamStartsItAndSavesAnAnswer() {
        login();
        Intent intent = new Intent(app(), HomeworkDetailsActivity.class).putExtra("examId", "901");
        HomeworkDetailsActivity a = Robolectric.buildActivity(HomeworkDetailsActivity.class, intent).setup().get();
        waitUntil(() -> "食品安全月考".contentEquals(a.tvHomeworkName.getText()));
        a.tvStartType.performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        SubjectDetailActivity s = Robolectric.buildActivity(SubjectDetailActivity.class, next).setup().visible().get();
        // Starting the exam must move its stored status to "2".
        waitUntil(() -> "2".equals(examStatus("901")));
        // The pager holds one page per question plus the answer sheet, so three questions give
        // four pages.
        assertEquals(3, s.vpQuestionDetail.getAdapter().getCount() - 1); // three questions and the answer sheet
        android.view.View page = ((androidx.fragment.app.FragmentPagerAdapter) s.vpQuestionDetail.getAdapter()).getItem(0).getView();
        androidx.recyclerview.widget.RecyclerView options = page.findViewById(com.fenvonia.learningclanmsaq.R.id.rv_singles_option);
        waitUntil(() -> options.getChildCount() >= 2);
        // The second option row is option B.
        options.getChildAt(1).findViewById(com.fenvonia.learningclanmsaq.R.id.rl_item).performClick();
        // String.valueOf on a Gson string primitive gives its JSON form, so the stored B is
        // compared with its quotes.
        waitUntil(() -> "\"B\"".equals(String.valueOf(server.find("hwExamAnswers", "itemId", "9501").get("optionNo"))));
        // With questions left unanswered, the dialog offers 取消 and 退出; 取消 keeps the exam open.
        finger(leave(s, "取消 退出").findViewById(R.id.tv_cancel)); // two questions left
        assertFalse(s.isFinishing());
        finger(leave(s, "取消 退出").findViewById(R.id.tv_quit));
        assertTrue(s.isFinishing());
    }

    @Test
    public void aGradedExamOpensForReviewWithItsPicturesAndAWrongAnswer() {
        login();
        Intent intent = new Intent(app(), HomeworkDetailsActivity.class).putExtra("examId", "902");
        HomeworkDetailsActivity a = Robolectric.buildActivity(HomeworkDetailsActivity.class, intent).setup().get();
        // The graded result 67 shows only once the exam's details have loaded.
        waitUntil(() -> "67".contentEquals(a.tvResultNumber.getText()));
        a.tvStartType.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The review is opened with isAnswer set to "no".
        assertEquals("no", next.getStringExtra("isAnswer"));
        SubjectDetailActivity s = Robolectric.buildActivity(SubjectDetailActivity.class, next).setup().get();
        assertTrue(s.vpQuestionDetail.getAdapter().getCount() >= 3);
        android.view.View page = ((androidx.fragment.app.FragmentPagerAdapter) s.vpQuestionDetail.getAdapter()).getItem(0).getView();
        androidx.viewpager.widget.ViewPager pictures = page.findViewById(com.fenvonia.learningclanmsaq.R.id.vp_singles_image);
        assertEquals(android.view.View.VISIBLE, pictures.getVisibility());
        // The first question's picture pager holds two pictures.
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(android.view.View.VISIBLE, page.findViewById(com.fenvonia.learningclanmsaq.R.id.iv_analysis).getVisibility());
        android.view.View wrong = ((androidx.fragment.app.FragmentPagerAdapter) s.vpQuestionDetail.getAdapter()).getItem(1).getView();
        assertEquals("你的答案：A", ((android.widget.TextView) wrong.findViewById(com.fenvonia.learningclanmsaq.R.id.tv_your_answer)).getText().toString());
        // Each pass swaps two rows: position c is bound into child 1 - c and position 1 - c into
        // child c. For c = 0, child 1 shows A (not chosen) and must have no mark, while child 0
        // shows the chosen B and must show no letter. For c = 1 the same holds with A as the
        // chosen one.
        for (int c = 0; c < 2; c++) { // rows swapped as on scrolling: the chosen one (B on the first page, A on the second) and another
            androidx.recyclerview.widget.RecyclerView o = (c == 0 ? page : wrong).findViewById(c == 0 ? R.id.rv_singles_option : R.id.rv_multiples_option);
            o.getAdapter().onBindViewHolder(o.getChildViewHolder(o.getChildAt(1 - c)), c);
            o.getAdapter().onBindViewHolder(o.getChildViewHolder(o.getChildAt(c)), 1 - c);
            assertEquals(android.view.View.GONE, o.getChildAt(1 - c).findViewById(R.id.iv_result).getVisibility()); // no mark on the other
            assertEquals("", ((TextView) o.getChildAt(c).findViewById(R.id.tv_option)).getText().toString()); // no letter by the mark
        }
    }

    @Test
    public void wrongTopicTrainingAnswersTheFirstQuestion() {
        login();
        WrongTopicTrainingActivity a = Robolectric.buildActivity(WrongTopicTrainingActivity.class).setup().get();
        // The question text and its three option rows must both be in place before an option is
        // tapped.
        waitUntil(() -> "洗手的最短时间是？".contentEquals(a.tvQuestionContent.getText()) && a.rvSinglesOption.getChildCount() == 3);
        a.rvSinglesOption.getChildAt(1).findViewById(com.fenvonia.learningclanmsaq.R.id.rl_item).performClick();
        a.tvDetermine.performClick();
        // The stored option is compared with its JSON quotes stripped, so B matches either way it
        // is held.
        waitUntil(() -> "B".equals(String.valueOf(server.find("hwTrainItems", "itemId", "9801").get("answerOptionNo")).replace("\"", "")));
    }

    @Test
    public void learningStatisticsShowTheYearsHours() {
        login();
        LearningStatisticsActivity a = Robolectric.buildActivity(LearningStatisticsActivity.class).setup().get();
        // Only the end of the completed-count text is checked, which must read 51.
        waitUntil(() -> a.tvCompletedNumber.getText().toString().endsWith("51"));
    }
}
