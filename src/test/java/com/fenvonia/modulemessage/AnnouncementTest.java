/*
 * Exercises the announcement screens of the message module under Robolectric: the centre's
 * announcement tab and sent list, the announcement detail, the compose form with offices and
 * photos, the unit and office pickers, and the photo preview. Most tests log in, build an activity
 * through route or Robolectric.buildActivity, then poll with waitUntil until RecyclerView adapter
 * counts match the rows in server.store. Form listens on the SharedHolder bus for what the pickers
 * and preview post, and only tests that read those events register it. After each test,
 * stopListening unregisters Form and restores any tables MessageTest.keep or seed changed.
 */
package com.fenvonia.modulemessage;

import static com.fenvonia.modulemessage.MessageTest.loadMore;
import static com.fenvonia.modulemessage.MessageTest.next;
import static com.fenvonia.modulemessage.MessageTest.route;
import static com.fenvonia.modulemessage.MessageTest.row;
import static com.fenvonia.modulemessage.MessageTest.rows;
import static com.fenvonia.modulemessage.MessageTest.text;
import static com.fenvonia.modulemessage.MessageTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemessage.activity.AddAdminIdActivity;
import com.fenvonia.modulemessage.activity.AddUnitIdActivity;
import com.fenvonia.modulemessage.activity.GetAnnouncementActivity;
import com.fenvonia.modulemessage.activity.MessageActivity;
import com.fenvonia.modulemessage.activity.SelectedAdminIdActivity;
import com.fenvonia.modulemessage.activity.ShowSelectedAdminIdActivity;
import com.fenvonia.modulemessage.activity.ShowSelectedUnitIdActivity;
import com.fenvonia.modulemessage.bean.AdminListBeanMapBean;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.bean.UnitListBeanMapBean;
import com.fenvonia.modulemessage.util.ManagePhotoViewActivity;
import com.fenvonia.modulemine.MineTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.shared.SharedHolder;
import event.AdminSelectedEvent;
import event.DeletePhotoEvent;
import event.PickPhotoRequestEvent;
import event.SelectedUnitIdEvent;
import testsupport.AppTest;

/** The announcement jobs, reached as the app reaches them, against the stand-in. */
public class AnnouncementTest extends AppTest {
    /** Hears what the pickers and the photo preview post to the announcement form. */
    public static class Form {
        /**
         * Each field keeps only the latest event of its type and stays null until one arrives.
         * Tests read them right after the click, menu or back action that posts, so they expect
         * delivery to finish before that call returns.
         */
        AdminSelectedEvent admins;
        DeletePhotoEvent photos;
        SelectedUnitIdEvent units;

        @Subscribe
        public void on(AdminSelectedEvent e) {
            admins = e;
        }

        @Subscribe
        public void on(DeletePhotoEvent e) {
            photos = e;
        }

        @Subscribe
        public void on(SelectedUnitIdEvent e) {
            units = e;
        }
    }

    /**
     * JUnit builds a fresh test instance for every test method, so every test starts with a Form
     * whose three fields are null.
     */
    private final Form form = new Form();

    @After
    public void stopListening() {
        // AnnouncementTest does not extend MessageTest, so MessageTest's own @After putBack never
        // runs here. Calling unseed is what stops the extra announcements and units seeded by
        // longListsReportEveryRowOfTheirNextPage from leaking into later tests.
        SharedHolder.getInstance().unregister(form);
        MessageTest.unseed();
    }

    /**
     * The array is looked up again on every call, so once unseed puts back the kept table, later
     * calls see the restored array and not the seeded one.
     */
    static JsonArray announcements() {
        return server.store.getAsJsonArray("msgAnnouncements");
    }

    /** Rows the sent list shows: the administrator's announcements in the store, and the footer. */
    static int sentRows() {
        // Starts at 1 for the footer row the list adds after its items. For example, a store with
        // three announcements whose createUserid is "10005" and one by another user gives 1 + 3 =
        // 4.
        int n = 1;
        for (int i = 0; i < announcements().size(); i++) {
            n += "10005".equals(announcements().get(i).getAsJsonObject().get("createUserid").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** The office administrator's message centre, on the announcement tab. */
    static MessageActivity hub() {
        // Logs in with the account hub uses throughout. Only after the preference haveAdminIdList
        // reads true is the announcement tab clicked, so the tab is opened once that flag has been
        // stored.
        login("13800000005", "123456");
        MessageActivity centre = route("/message/MessageActivity", MessageActivity.class);
        waitUntil(() -> PreferencesUtils.getBoolean(app(), "haveAdminIdList"));
        centre.findViewById(R.id.tv_tab_announcement).performClick();
        // More than one row means the unit announcement list has loaded something beyond a single
        // row before the hub is handed back.
        waitUntil(() -> rows(centre, R.id.rv_fragment_list_unit_announcement) > 1);
        return centre;
    }

    /**
     * Builds an office entry whose name is the fixed prefix plus the id, for example admin("402")
     * gives id 402 and name 监管所402.
     */
    static ListAdminBean.AdminListBean admin(String id) {
        ListAdminBean.AdminListBean a = new ListAdminBean.AdminListBean();
        a.setAdminId(id);
        a.setName("监管所" + id);
        return a;
    }

    @Test
    public void hubShowsTheManagementBarToOfficeMembers() {
        MessageActivity centre = hub();
        // rl_announcement holds the management bar. Switching to the sent list with tv_list must
        // yield exactly sentRows() rows, which ties the list to the store's announcements by
        // createUserid "10005".
        assertEquals(View.VISIBLE, centre.findViewById(R.id.rl_announcement).getVisibility());
        centre.findViewById(R.id.tv_list).performClick();
        waitUntil(() -> rows(centre, R.id.rv_fragment_list_announcement) == sentRows());
        assertTrue(centre.findViewById(R.id.tv_list).isSelected());
    }

    @Test
    public void receivedAnnouncementsOpenReadOnly() {
        // The default login(), not the hub account, so this user only receives announcements and
        // sees three rows in the unit announcement list.
        login();
        MessageActivity centre = route("/message/MessageActivity", MessageActivity.class);
        centre.findViewById(R.id.tv_tab_announcement).performClick();
        waitUntil(() -> rows(centre, R.id.rv_fragment_list_unit_announcement) == 3);
        View first = row(centre.findViewById(R.id.rv_fragment_list_unit_announcement), 0);
        assertEquals("夏季食品安全检查", text(first, R.id.tv_list_unit_announcement_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_list_unit_announcement_read_status).getVisibility());
        // touch sends real down and up events, because the row click is read from gestures and not
        // from performClick.
        touch(centre.findViewById(R.id.rv_fragment_list_unit_announcement), 0);
        Intent open = shadowOf(centre).getNextStartedActivity();
        assertEquals("701", open.getStringExtra("id"));
        // The default passed to getBooleanExtra is true, so reading false proves the screen set
        // isSender to false and did not simply omit it.
        assertEquals(false, open.getBooleanExtra("isSender", true));
    }

    @Test
    public void sentAnnouncementsSwipeDelete() {
        MessageActivity centre = hub();
        centre.findViewById(R.id.tv_list).performClick();
        // The count is taken from the store once the sent list is selected. The list must then
        // show the same number of rows before the delete is tapped.
        int before = sentRows();
        waitUntil(() -> rows(centre, R.id.rv_fragment_list_announcement) == before);
        row(centre.findViewById(R.id.rv_fragment_list_announcement), 0).findViewById(R.id.tv_delete_announcement).performClick();
        // The store is checked first to confirm the delete reached the server. The list is then
        // expected to drop the row as well, giving before - 1 in both.
        waitUntil(() -> sentRows() == before - 1);
        waitUntil(() -> rows(centre, R.id.rv_fragment_list_announcement) == before - 1);
    }

    @Test
    public void longListsReportEveryRowOfTheirNextPage() {
        MineTest.online();
        MessageTest.keep("msgAnnouncements"); // 22 more, sent by the administrator to his own office
        // Adds one more announcement with id 79, created by "10005" and addressed to office 401,
        // which seed then copies.
        announcements().add(JsonParser.parseString("{\"id\":\"79\",\"title\":\"消防演练\",\"content\":\"周五上午进行消防演练。\","
                + "\"createTime\":\"1716170001000\",\"createUserid\":\"10005\",\"sender\":\"陈管理员\",\"adminIdList\":[\"401\"]}"));
        // seed copies row 79 with ids built as "79" + i, so the 21 copies get ids 790 to 7920,
        // none of which clash with the original.
        MessageTest.seed("msgAnnouncements", "id", "79", 21);
        MessageTest.seed("regUnits", "id", "301", 20); // 25 units: a page of 20, then 5
        MessageActivity centre = hub();
        // 21 rows here means a first page of 20 plus one extra row. loadMore then pulls the next
        // page.
        waitUntil(() -> rows(centre, R.id.rv_fragment_list_unit_announcement) == 21);
        loadMore(centre, R.id.rv_fragment_list_unit_announcement);
        centre.findViewById(R.id.tv_list).performClick();
        waitUntil(() -> rows(centre, R.id.rv_fragment_list_announcement) == 21);
        loadMore(centre, R.id.rv_fragment_list_announcement);
        // An empty selection map, so the unit picker opens with nothing ticked and lists the 25
        // seeded units from the first page.
        UnitListBeanMapBean none = new UnitListBeanMapBean();
        none.setUnitListBeanHashMap(new HashMap<>());
        AddUnitIdActivity pick = Robolectric.buildActivity(AddUnitIdActivity.class,
                new Intent(app(), AddUnitIdActivity.class).putExtra("unitListBeanHashMap", none)).setup().get();
        // Again 20 units plus one extra row. The remaining 5 of the 25 come from loadMore.
        waitUntil(() -> rows(pick, R.id.rv_search) == 21);
        loadMore(pick, R.id.rv_search);
    }

    @Test
    public void announcementShowsItsRecipientsAndTheSenderDeletesIt() {
        // Signs in as the same account that created announcement 701, and the activity is opened
        // with isSender true so the delete menu applies.
        login("13800000005", "123456");
        GetAnnouncementActivity view = Robolectric.buildActivity(GetAnnouncementActivity.class,
                new Intent(app(), GetAnnouncementActivity.class).putExtra("id", "701").putExtra("isSender", true)).setup().get();
        // Waits on the unit label because it fills in only after the load. The title and office
        // label are asserted without waiting, so they are expected to be set by then.
        waitUntil(() -> "已选单位：2".equals(text(view.getWindow().getDecorView(), R.id.tv_unit_id_list)));
        assertEquals("夏季食品安全检查", text(view.getWindow().getDecorView(), R.id.tv_announcement_title));
        assertEquals("已选监管所：1", text(view.getWindow().getDecorView(), R.id.tv_admin_id_list));
        view.findViewById(R.id.tv_unit_id_list).performClick();
        // Tapping the unit label starts ShowSelectedUnitIdActivity, and next builds it from that
        // intent so its list loads the two units.
        ShowSelectedUnitIdActivity units = next(view, ShowSelectedUnitIdActivity.class);
        waitUntil(() -> rows(units, R.id.rv_selected_unit_id) == 2);
        view.findViewById(R.id.tv_admin_id_list).performClick();
        ShowSelectedAdminIdActivity admins = next(view, ShowSelectedAdminIdActivity.class);
        waitUntil(() -> rows(admins, R.id.rv_selected_admin_id) == 1);
        // Deleting from the menu must both finish the screen and remove row 701 from
        // msgAnnouncements. find returning null proves the removal.
        shadowOf(view).clickMenuItem(R.id.menu_delete);
        waitUntil(view::isFinishing);
        assertTrue(server.find("msgAnnouncements", "id", "701") == null);
    }

    @Test
    public void writeAndPublishAnnouncement() {
        MessageActivity centre = hub();
        centre.findViewById(R.id.tv_add).performClick();
        // The compose fields appear only after tv_add switches the centre to the form, so the test
        // waits for the title field to exist.
        waitUntil(() -> centre.findViewById(R.id.et_announcement_title) != null);
        ((EditText) centre.findViewById(R.id.et_announcement_title)).setText("消防演练");
        ((EditText) centre.findViewById(R.id.et_add_announcement_content)).setText("周五上午进行消防演练。");
        HashMap<String, ListAdminBean.AdminListBean> chosen = new HashMap<>();
        chosen.put("402", admin("402"));
        // Posts AdminSelectedEvent straight to the bus in place of going through the office
        // picker. The form's label then reads one chosen office.
        SharedHolder.getInstance().post(new AdminSelectedEvent(chosen));
        assertEquals("已选监管所：1", text(centre.getWindow().getDecorView(), R.id.tv_selected_admin_id_list));
        // The new announcement is appended, so it lands at index before, and its adminIdList must
        // carry the posted office 402.
        int before = announcements().size();
        centre.findViewById(R.id.tv_add_announcement).performClick();
        waitUntil(() -> announcements().size() == before + 1);
        assertEquals("402", announcements().get(before).getAsJsonObject().getAsJsonArray("adminIdList").get(0).getAsString());
    }

    @Test
    public void announcementWithTwoPhotosKeepsBoth() throws Exception {
        MessageActivity centre = hub();
        centre.findViewById(R.id.tv_add).performClick();
        waitUntil(() -> centre.findViewById(R.id.et_announcement_title) != null);
        ((EditText) centre.findViewById(R.id.et_announcement_title)).setText("消防演练");
        ((EditText) centre.findViewById(R.id.et_add_announcement_content)).setText("现场照片两张。");
        HashMap<String, ListAdminBean.AdminListBean> chosen = new HashMap<>();
        chosen.put("402", admin("402"));
        SharedHolder.getInstance().post(new AdminSelectedEvent(chosen));
        // The permissions are granted first, so the pick request goes on to start the photo picker
        // for a result. getNextStartedActivityForResult relies on that.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedHolder.getInstance().post(new PickPhotoRequestEvent());
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File f = new File(app().getCacheDir(), name);
            // Real files of three bytes each are written in the cache dir, so the returned paths
            // exist when the form uploads them.
            Files.write(f.toPath(), new byte[] {1, 2, 3});
            photos.add(f.getPath());
        }
        // Answers the exact intent the centre started for a result, with the paths under
        // "select_result". This is how the picker hands photos back.
        shadowOf(centre).receiveResult(shadowOf(centre).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", photos));
        int before = announcements().size();
        centre.findViewById(R.id.tv_add_announcement).performClick();
        waitUntil(() -> announcements().size() == before + 1);
        // imageIdList holding two ids shows that both picked photos were uploaded and attached,
        // not only one of them.
        assertEquals(2, announcements().get(before).getAsJsonObject().getAsJsonArray("imageIdList").size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void deletingOneOfThreePhotosBringsBackTheAddButton() throws Exception {
        login("13800000005", "123456");
        MessageActivity centre = route("/message/MessageActivity", MessageActivity.class);
        waitUntil(() -> PreferencesUtils.getBoolean(app(), "haveAdminIdList"));
        // Taps through finger on the tab and the add button, on a screen fixed at 360×640 dp by
        // the @Config qualifiers.
        finger(centre.findViewById(R.id.tv_tab_announcement));
        finger(centre.findViewById(R.id.tv_add));
        waitUntil(() -> centre.findViewById(R.id.rv_announcement_image) != null);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedHolder.getInstance().post(new PickPhotoRequestEvent());
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            File f = new File(app().getCacheDir(), name);
            Files.write(f.toPath(), new byte[] {1, 2, 3});
            photos.add(f.getPath());
        }
        shadowOf(centre).receiveResult(shadowOf(centre).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", photos));
        androidx.recyclerview.widget.RecyclerView grid = centre.findViewById(R.id.rv_announcement_image);
        // With three photos, position 3 is the slot after them, and its rlAddPhotoFoot is GONE.
        // After index 0 is deleted, two photos remain, and position 2 must show that foot VISIBLE
        // again.
        assertEquals(View.GONE, row(grid, 3).findViewById(R.id.rlAddPhotoFoot).getVisibility());
        DeletePhotoEvent delete = new DeletePhotoEvent();
        delete.setIndexes(Arrays.asList(0));
        SharedHolder.getInstance().post(delete);
        assertEquals(View.VISIBLE, row(grid, 2).findViewById(R.id.rlAddPhotoFoot).getVisibility());
    }

    @Test
    public void pickAllOffices() {
        // The picker starts from an empty selection map. For this account it lists two offices,
        // and select all followed by confirm must post both.
        login("13800000005", "123456");
        SharedHolder.getInstance().register(form);
        AdminListBeanMapBean none = new AdminListBeanMapBean();
        none.setAdminListBeanMap(new HashMap<>());
        AddAdminIdActivity pick = Robolectric.buildActivity(AddAdminIdActivity.class,
                new Intent(app(), AddAdminIdActivity.class).putExtra("adminListBeanMap", none)).setup().get();
        waitUntil(() -> rows(pick, R.id.rv_search) == 2);
        pick.findViewById(R.id.ll_select_all_admin).performClick();
        shadowOf(pick).clickMenuItem(R.id.item_confirm);
        assertEquals(2, form.admins.adminListBeanMap.size());
    }

    @Test
    public void pickUnitsWithTheOfficeFilter() {
        login("13800000005", "123456");
        UnitListBeanMapBean none = new UnitListBeanMapBean();
        none.setUnitListBeanHashMap(new HashMap<>());
        AddUnitIdActivity pick = Robolectric.buildActivity(AddUnitIdActivity.class,
                new Intent(app(), AddUnitIdActivity.class).putExtra("unitListBeanHashMap", none)).setup().get();
        // Six units for this account. The office filter then lists two entries.
        waitUntil(() -> rows(pick, R.id.rv_search) == 6);
        pick.findViewById(R.id.tv_filter).performClick();
        waitUntil(() -> rows(pick, R.id.rv_filter) == 2);
    }

    @Test
    public void aTickedSearchLeavesTheNextListUnticked() {
        login("13800000005", "123456");
        SharedHolder.getInstance().register(form);
        UnitListBeanMapBean none = new UnitListBeanMapBean();
        none.setUnitListBeanHashMap(new HashMap<>());
        AddUnitIdActivity pick = Robolectric.buildActivity(AddUnitIdActivity.class,
                new Intent(app(), AddUnitIdActivity.class).putExtra("unitListBeanHashMap", none)).setup().get();
        waitUntil(() -> rows(pick, R.id.rv_search) == 6);
        ((EditText) pick.findViewById(R.id.et_search)).setText("阳光");
        pick.findViewById(R.id.tv_search_btn).performClick();
        waitUntil(() -> rows(pick, R.id.rv_search) == 2);
        row(pick.findViewById(R.id.rv_search), 0).findViewById(R.id.rl_select_unit).performClick();
        ((EditText) pick.findViewById(R.id.et_search)).setText("");
        pick.findViewById(R.id.tv_search_btn).performClick();
        waitUntil(() -> rows(pick, R.id.rv_search) == 6);
        // Row 1 of the full list must not carry over the tick given to row 0 of the search
        // results. Saving must still post exactly the one unit that was ticked.
        assertTrue(!row(pick.findViewById(R.id.rv_search), 1).findViewById(R.id.tv_select_unit).isSelected());
        shadowOf(pick).clickMenuItem(R.id.menu_save);
        assertEquals(1, form.units.unitListBeanMap.size());
    }

    @Test
    public void reviewChosenOfficesAndRemoveOne() {
        // No login is needed, because the review screen works only on the map passed in its
        // intent. Removing row 0 leaves one office, and confirm posts that one.
        SharedHolder.getInstance().register(form);
        AdminListBeanMapBean two = new AdminListBeanMapBean();
        HashMap<String, ListAdminBean.AdminListBean> map = new HashMap<>();
        map.put("401", admin("401"));
        map.put("402", admin("402"));
        two.setAdminListBeanMap(map);
        SelectedAdminIdActivity review = Robolectric.buildActivity(SelectedAdminIdActivity.class,
                new Intent(app(), SelectedAdminIdActivity.class).putExtra("adminListBeanMap", two)).setup().get();
        assertEquals(2, rows(review, R.id.rv_selected_admin_id));
        row(review.findViewById(R.id.rv_selected_admin_id), 0).findViewById(R.id.tv_delete_selected).performClick();
        assertEquals(1, rows(review, R.id.rv_selected_admin_id));
        shadowOf(review).clickMenuItem(R.id.item_confirm);
        assertEquals(1, form.admins.adminListBeanMap.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void previewAttachedPhotosAndDeleteOne() throws Exception {
        SharedHolder.getInstance().register(form);
        // A real 1080×1920 PNG is written, so the decoded drawable is taller than it is wide. The
        // later wait uses that to tell the photo has loaded.
        File tall = new File(app().getCacheDir(), "tall.png"); // a 1080×1920 screenshot picked from 相册
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(tall)) {
            android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app(), ManagePhotoViewActivity.class)
                .putStringArrayListExtra("listBeans", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", tall.getPath())))
                .putExtra("currentItem", 1);
        ManagePhotoViewActivity preview = Robolectric.buildActivity(ManagePhotoViewActivity.class, intent).setup().get();
        androidx.viewpager.widget.ViewPager pager = preview.findViewById(R.id.vp_photo_view);
        assertEquals(2, pager.getAdapter().getCount());
        View page = null; // the shown page: the tall photo
        // Picks the child whose left edge equals the pager's scroll offset, which is the page
        // currently in view. The loop keeps the last match.
        for (int i = 0; i < pager.getChildCount(); i++) {
            page = pager.getChildAt(i).getLeft() == pager.getScrollX() ? pager.getChildAt(i) : page;
        }
        android.widget.ImageView photo = page.findViewById(R.id.photo_view);
        waitUntil(() -> photo.getDrawable() != null && photo.getDrawable().getIntrinsicHeight() > photo.getDrawable().getIntrinsicWidth());
        android.widget.ImageView delete = page.findViewById(R.id.iv_delete);
        android.graphics.Rect r = new android.graphics.Rect(); // the button lies wholly within the phone's window
        // The delete button counts as wholly shown only if its global visible rect is as tall as
        // the view itself and its bottom sits inside the root view's height.
        assertTrue(delete.isShown() && delete.getGlobalVisibleRect(r) && r.height() == delete.getHeight() && r.bottom <= pager.getRootView().getHeight());
        assertTrue(delete.getDrawable().getIntrinsicWidth() > 0 && delete.getDrawable().getIntrinsicHeight() > 0);
        finger(delete);
        assertEquals(1, pager.getAdapter().getCount());
        // Going back posts a DeletePhotoEvent. Its positions must list 1, the index of the photo
        // deleted from the pager.
        preview.onBackPressed();
        assertEquals(Arrays.asList(1), form.photos.getPositions());
    }
}
