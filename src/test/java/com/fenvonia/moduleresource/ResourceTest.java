/*
 * Drives the resources module end to end under Robolectric, with each test signed in and holding
 * storage permission before it starts. Each test opens a screen, then polls with waitUntil until a
 * list adapter reaches the expected row count. Host lets the resources tab fragment, fetched from
 * the router, run outside the main screen. The row and tap helpers lay a list out at a fixed size
 * before looking up row views, because a list that was never laid out has no children to click or
 * touch.
 */
package com.fenvonia.moduleresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.moduleresource.activity.MyDownloadActivity;
import com.fenvonia.moduleresource.activity.SearchResourceActivity;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import router.ArouterHelper;
import testsupport.AppTest;

/** The resources tab, resource search and my downloads. */
public class ResourceTest extends AppTest {

    /** Stands in for the main screen: hosts the tab fragment that the router hands out. */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be set before super.onCreate so the fragment's views inflate with the
            // app's styles.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // The fragment transaction needs a container id, and a bare FrameLayout has none until
            // one is generated.
            content.setId(View.generateViewId());
            setContentView(content);
            Fragment tab = (Fragment) ArouterHelper.getInstance().build("/resource/ResourceWrapFragment").navigation();
            // commitNow makes the fragment's views exist by the time setup() returns, so tests can
            // find them straight away.
            getSupportFragmentManager().beginTransaction().add(content.getId(), tab).commitNow();
        }
    }

    @Before
    public void signIn() {
        login();
        // Granting storage lets downloads and the downloads screen run without stopping at a
        // prompt. The last test revokes it on purpose.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static int rows(Activity a, int rv) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(rv)).getAdapter();
        // -1 separates "no adapter yet" from an empty list, so a wait for a count of 0 cannot pass
        // before the adapter is set.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        // Measuring and laying out at 480x1600 makes the layout manager create the visible
        // children. findViewByPosition returns null for a row below that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static void tap(RecyclerView rv, int position) {
        View r = row(rv, position);
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t and land 2 px inside the row's top-left corner. The up
        // event 20 ms later reads as a tap to touch-listener item clicks.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.getLeft() + 2, r.getTop() + 2, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, r.getLeft() + 2, r.getTop() + 2, 0));
    }

    private static JsonObject resource(String id) {
        return server.find("resources", "resourceId", id);
    }

    @Test
    public void resourcesTabOpensFoldersAndDownloads() {
        Host tab = Robolectric.buildActivity(Host.class).setup().get();
        waitUntil(() -> rows(tab, R.id.rv_fragment_resource_resource) == 3); // class 201: a folder and two files
        assertEquals(2, rows(tab, R.id.rv_fragment_resource_class));
        RecyclerView list = tab.findViewById(R.id.rv_fragment_resource_resource);
        // Row 0 is the folder, so row 1 is the first file.
        row(list, 1).findViewById(R.id.tv_resource_download).performClick();
        // The server record gains downloadCount once the app reports the finished download.
        waitUntil(() -> resource("502").has("downloadCount"));
        // The local name is derived by FileUtil from the full download URL, so the check rebuilds
        // that URL.
        assertTrue(new File(FileUtil.getDownloadDir(), FileUtil.getDestFileName(server.url() + "res502.pdf")).exists());
        settle(1000); // a finished download reloads the list: let that answer land first
        row(list, 0).performClick(); // the folder
        // Opening the folder replaces the list with its two entries and shows the go-back control.
        waitUntil(() -> rows(tab, R.id.rv_fragment_resource_resource) == 2);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_fragment_go_back).getVisibility());
    }

    @Test
    public void searchFindsFilesByName() {
        Host tab = Robolectric.buildActivity(Host.class).setup().get();
        tab.findViewById(R.id.iv_search_resource).performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();
        SearchResourceActivity search = Robolectric.buildActivity(SearchResourceActivity.class, intent).setup().get();
        waitUntil(() -> rows(search, R.id.rv_search_resource) > 2); // the first, empty search lists all
        ((EditText) search.findViewById(R.id.et_search_resource)).setText("食品安全");
        search.findViewById(R.id.iv_search_resource_search).performClick();
        waitUntil(() -> rows(search, R.id.rv_search_resource) == 2);
        ((EditText) search.findViewById(R.id.et_search_resource)).setText("教学");
        search.findViewById(R.id.iv_search_resource_search).performClick();
        waitUntil(() -> rows(search, R.id.rv_search_resource) == 1); // the folder
        row(search.findViewById(R.id.rv_search_resource), 0).performClick();
        waitUntil(() -> rows(search, R.id.rv_search_resource) == 2);
        search.findViewById(R.id.iv_search_resource_search).performClick(); // a new search lists from the root
        assertEquals(View.GONE, search.findViewById(R.id.tv_resource_search_go_back).getVisibility());
    }

    @Test
    public void myDownloadsListsFilesByType() throws Exception {
        // Two pictures and one PDF: the picture type then lists 2 rows and the document type lists
        // 1.
        for (String name : new String[]{"a.jpg", "b.png", "c.pdf"}) {
            new File(FileUtil.getDownloadDir(), name).createNewFile();
        }
        ArouterHelper.getInstance().build("/resource/MyDownloadActivity").navigation();
        // The router starts the activity only as an intent, so the test builds that activity
        // itself from the captured intent.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        MyDownloadActivity downloads = Robolectric.buildActivity(MyDownloadActivity.class, intent).setup().get();
        waitUntil(() -> rows(downloads, R.id.rv_my_download_content) == 2); // pictures first
        tap(downloads.findViewById(R.id.rv_my_download_content), 0);
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.vp_my_download_photo_view);
        // A tapped picture opens a dialog whose pager pages through every downloaded picture, here
        // 2.
        assertEquals(2, pager.getAdapter().getCount());
        settle(50);
        tap(downloads.findViewById(R.id.rv_my_download_type), 1);
        waitUntil(() -> rows(downloads, R.id.rv_my_download_content) == 1);

        // The second screen is built while permission is denied, so it must ask for it.
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // granted at the prompt this time
        MyDownloadActivity asked = Robolectric.buildActivity(MyDownloadActivity.class, intent).setup().get();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Request code 101 with result 0 (PERMISSION_GRANTED) replays the user granting at the
        // prompt, after which the screen loads its lists.
        asked.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        waitUntil(() -> rows(asked, R.id.rv_my_download_content) == 2);
        // The first type row counts its files, and the two pictures read as "2项".
        assertEquals("2项", ((android.widget.TextView) row(asked.findViewById(R.id.rv_my_download_type), 0).findViewById(R.id.tv_my_download_count)).getText().toString());
    }
}
