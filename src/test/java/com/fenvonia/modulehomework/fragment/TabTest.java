package com.fenvonia.modulehomework.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import router.ArouterHelper;
import testsupport.AppTest;

/** The homework tab (from its route), the old homework tab, and the image viewer. */
public class TabTest extends AppTest {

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
        waitUntil(() -> wrap.getFragmentManager().findFragmentById(res.ViewIds.id_homework_content) != null);
        HomeworksFragment f = (HomeworksFragment) wrap.getFragmentManager().findFragmentById(res.ViewIds.id_homework_content);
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
    public void imageViewerPagesThroughTheImages() {
        PictureViewDialog d = new PictureViewDialog(Robolectric.buildActivity(BaseActivity.class).setup().get());
        d.setImageUrls(Arrays.asList("https://img.example.org/a.png", "https://img.example.org/b.png"));
        d.show();
        ((androidx.viewpager.widget.ViewPager) d.findViewById(com.fenvonia.learningclanmsaq.R.id.vp_photo_view)).setCurrentItem(1);
        assertEquals("2/2", ((android.widget.TextView) d.findViewById(com.fenvonia.learningclanmsaq.R.id.tv_page)).getText().toString());
    }
}
