/*
 * Walks the unit-link, identity-verification and leave-unit flows screen by screen. Each flow
 * starts from a route, a built activity or a tap, and the test follows every started activity by
 * hand. The store is reseeded from the seed file before each test, because these tests write link,
 * certification and administrator changes to it. Taps go through performClick or, where layout
 * matters, through finger, which dispatches real touch events to the window. Assertions read view
 * texts and visibility, toasts, dialogs and the stub server's member and certificate rows.
 */
package com.fenvonia.moduleidentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.moduleidentify.activity.IdentifyActivity;
import com.fenvonia.moduleidentify.activity.IdentifyDetailActivity;
import com.fenvonia.moduleidentify.activity.InputLicenseActivity;
import com.fenvonia.moduleidentify.activity.LicenseCheckingActivity;
import com.fenvonia.moduleidentify.activity.LinkSuccessActivity;
import com.fenvonia.moduleidentify.activity.PermissionsTransferActivity;
import com.fenvonia.moduleidentify.activity.RecordLicenseActivity;
import com.fenvonia.moduleidentify.activity.SearchLicenseActivity;
import com.fenvonia.moduleidentify.activity.SearchResultActivity;
import com.fenvonia.moduleidentify.activity.VerifyActivity;
import com.fenvonia.moduleidentify.dialog.TransferRemindDialog;
import com.fenvonia.moduleidentify.fragment.IdentifyFourFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import router.ArouterHelper;
import testsupport.AppTest;

/** Unit link, verification and leaving a unit, reached as the app reaches them. */
public class IdentifyTest extends AppTest {

    /** The store as seeded, for each test (AppTest seeds it once a class). */
    @Before
    public void reseed() throws Exception {
        // The seed file is read relative to the working directory on every test, so each test
        // starts from the file's current content.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The store object is emptied and refilled in place rather than replaced, so anything
        // holding a reference to server.store sees the fresh rows.
        server.store.entrySet().clear();
        seed.entrySet().forEach(e -> server.store.add(e.getKey(), e.getValue()));
    }

    private static Activity started(Activity from) {
        // With no activity given, this reads the starts recorded on the application, as route does
        // after navigation. getNextStartedActivity takes the Intent off the queue, so each start
        // is followed once; if nothing was started, the Intent is null and the next line throws.
        Intent intent = from == null ? shadowOf(app()).getNextStartedActivity() : shadowOf(from).getNextStartedActivity();
        try {
            // Builds the activity class named by the Intent's component with that same Intent, so
            // the new screen receives the extras the app set.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }

    private static Activity route(String path) {
        ArouterHelper.getInstance().build(path).navigation();
        return started(null);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static JsonObject cert(String memberId) {
        return server.find("memberCerts", "memberId", memberId);
    }

    @Test
    public void introSearchesLicenceAndLinksTheUnit() {
        login("13800000002", "123456");
        Activity intro = route("/identify/IdentifyActivity");
        intro.findViewById(R.id.tv_next).performClick();
        Activity search = started(intro);
        ((EditText) search.findViewById(R.id.et_license)).setText("JY13101060000002");
        search.findViewById(R.id.tv_license_navigator).performClick();
        // peek leaves the Intent queued for the started call below; the search answers
        // asynchronously, so the test polls.
        waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        SearchResultActivity result = (SearchResultActivity) started(search);
        assertEquals("静安区第二餐饮店", text(result, R.id.tv_result_unit_name));
        result.findViewById(R.id.tv_result_link).performClick();
        // Linking without a person type is refused with a toast and starts nothing.
        assertEquals("请选择人员类型", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.rb_result_pt1).performClick();
        result.findViewById(R.id.tv_result_link).performClick();
        waitUntil(result::isFinishing);
        assertTrue(started(result) instanceof LinkSuccessActivity);
        // The seeded certificate of member 10002 now names unit 302, which shows that the link
        // reached the server.
        assertEquals("302", cert("10002").getAsJsonObject("memberCertVo").get("unitId").getAsString());
        IdentifyDetailActivity hub = Robolectric.buildActivity(IdentifyDetailActivity.class).setup().get();
        waitUntil(() -> hub.findViewById(R.id.cv_link).isShown() && !hub.findViewById(R.id.cv_not_link).isShown());
    }

    /** A finger on the window at the middle of the view: pressed, moved by dy in steps, lifted (dy 0: a tap). */
    private static void finger(Activity a, int id, float dy) {
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre of the view in window coordinates, the space that the activity's touch
        // dispatch expects.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // dy is a float, so dy * i / 6 moves in even sixths. With dy -600 each event is 100 px
            // higher and the lift is 600 px above the press; with dy 0 all seven events share one
            // point, which reads as a tap.
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, y + dy * i / 6, 0));
        }
        // The short settle after the lift lets the tap's effects run before the caller checks
        // them.
        settle(50);
    }

    private static void finger(Activity a, int id) {
        finger(a, id, 0);
    }

    /** A rejected link request, searched again from the failure screen and linked: the new link replaces it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void relinkAfterRejectionShowsTheNewLink() {
        login("13800000004", "123456");
        IdentifyDetailActivity hub = Robolectric.buildActivity(IdentifyDetailActivity.class).setup().get();
        // The rejected link card is shown only after the member's status has loaded.
        waitUntil(() -> hub.findViewById(R.id.cv_reject_link).isShown());
        finger(hub, R.id.cv_reject_link);
        Activity fail = started(hub);
        finger(fail, R.id.tv_link_navigator2); // 重新搜索企业
        Activity search = started(fail);
        waitUntil(() -> "许可证照片与名称不符".equals(text(search, R.id.tv_audit_type)));
        ((EditText) search.findViewById(R.id.et_license)).setText("JY13101060000002");
        finger(search, R.id.tv_license_navigator);
        waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        Activity result = started(search);
        finger(result, R.id.tv_result_street, -600); // the person types lie below the fold
        // Touch events go to whatever view lies under the point, so the radio button must be
        // scrolled into the window before this tap.
        finger(result, R.id.rb_result_pt1);
        finger(result, R.id.tv_result_link);
        waitUntil(result::isFinishing);
        assertTrue(started(result) instanceof LinkSuccessActivity);
        IdentifyDetailActivity again = Robolectric.buildActivity(IdentifyDetailActivity.class).setup().get();
        // A fresh hub reads the status again: the new link card is shown and the rejected one is
        // gone.
        waitUntil(() -> again.findViewById(R.id.cv_link).isShown() && !again.findViewById(R.id.cv_reject_link).isShown());
        Activity searchAgain = Robolectric.buildActivity(SearchLicenseActivity.class).setup().get();
        waitUntil(() -> "审核通过".equals(text(searchAgain, R.id.tv_audit_type)));
        assertEquals("静安区第二餐饮店", text(searchAgain, R.id.tv_unit_name));
        // With the audit passed, the modify-information control stays hidden.
        assertFalse(searchAgain.findViewById(R.id.tv_modify_information).isShown());
    }

    /** A new member whose licence is not found records the enterprise. */
    @Test
    public void unknownLicenceLeadsToRecordingTheEnterprise() {
        login("13800000002", "123456");
        Activity search = Robolectric.buildActivity(SearchLicenseActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_license)).setText("JY13101990000099");
        search.findViewById(R.id.tv_license_navigator).performClick();
        // The toast for an unknown licence is the sign that the search has answered.
        waitUntil(() -> "许可证号不正确或不存在，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        settle(50);
        search.findViewById(R.id.tv_enter_enterprise).performClick();
        // The enter-enterprise button is shown after the failed search and opens the record
        // screen.
        assertTrue(search.findViewById(R.id.tv_enter_enterprise).isShown() && started(search) instanceof RecordLicenseActivity);
    }

    @Test
    public void statusHubShowsRejectedVerificationAndLinkInReview() {
        login("13800000005", "123456");
        IdentifyDetailActivity hub = Robolectric.buildActivity(IdentifyDetailActivity.class).setup().get();
        // cv_verify turning GONE marks the hub's status as applied; the other two cards are read
        // only after that.
        waitUntil(() -> hub.findViewById(R.id.cv_verify).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.cv_check_link).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.cv_reject_verify).getVisibility());
        hub.findViewById(R.id.cv_check_link).performClick();
        LicenseCheckingActivity checking = (LicenseCheckingActivity) started(hub);
        assertEquals("长宁区新开餐厅", text(checking, R.id.tv_unit_name));
        // The pause lets the first click's effects finish before the hub is tapped again.
        settle(50);
        hub.findViewById(R.id.cv_reject_verify).performClick();
        Activity fail = started(hub);
        // The rejection reason reaches the failure screen as an extra on its Intent.
        assertEquals("证件照片不清晰", fail.getIntent().getStringExtra("reason"));
    }

    /** A request in audit shows its status; the panels that the status leaves hidden take their buttons with them. */
    @Test
    public void linkRequestInAuditShowsNoEnterOrLinkButton() {
        login("13800000005", "123456");
        Activity search = Robolectric.buildActivity(SearchLicenseActivity.class).setup().get();
        // Polls until the status text is shown, since it depends on data loaded after setup.
        waitUntil(() -> search.findViewById(R.id.tv_audit_type).isShown());
        assertEquals("企业信息审核中…", text(search, R.id.tv_audit_type));
        assertFalse(search.findViewById(R.id.tv_enter_enterprise).isShown());
        assertFalse(search.findViewById(R.id.tv_relation).isShown());
    }

    @Test
    public void verificationNeedsBothCardPhotos() {
        login();
        Activity types = route("/identify/SelectCardTypeActivity");
        types.findViewById(R.id.tv_card_type_id_card).performClick();
        VerifyActivity verify = (VerifyActivity) started(types);
        assertEquals("身份证人像面照片", text(verify, R.id.tv_facade));
        ((CheckBox) verify.findViewById(R.id.cb_agree)).setChecked(true);
        ((EditText) verify.findViewById(R.id.et_name)).setText("张同学");
        ((EditText) verify.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        // The terms are agreed and the name and number filled, but no photo is chosen, so
        // submission stops with the front-photo toast.
        verify.findViewById(R.id.tv_submit_verify).performClick();
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());
        settle(50);
        ((EditText) verify.findViewById(R.id.et_id_card)).setText("11010519491231002x");
        // The same number with a lower-case final letter is stopped by the same toast, so the
        // missing photo is reported in both cases.
        verify.findViewById(R.id.tv_submit_verify).performClick();
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordingALicenceChecksItFirst() {
        login("13800000002", "123456");
        // unitLicense starts empty; the result Intent carries back the licence that was entered.
        Intent intent = new Intent(app(), InputLicenseActivity.class).putExtra("unitLicense", "");
        InputLicenseActivity input = Robolectric.buildActivity(InputLicenseActivity.class, intent).setup().get();
        ((EditText) input.findViewById(R.id.et_unit_license)).setText("JY13101150000001");
        shadowOf(input).clickMenuItem(R.id.item_confirm);
        // The first licence makes the screen show a dialog instead of finishing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) input.findViewById(R.id.et_unit_license)).setText("JY13101070000077");
        ShadowDialog.getLatestDialog().dismiss();
        // With a different licence entered and the dialog dismissed, confirming again finishes the
        // screen.
        shadowOf(input).clickMenuItem(R.id.item_confirm);
        waitUntil(input::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        // The calling screen gets back RESULT_OK with the second licence in unitLicense.
        assertEquals("JY13101070000077", shadowOf(input).getResultIntent().getStringExtra("unitLicense"));
    }

    @Test
    public void leavingTheUnitDropsTheCertification() {
        login();
        Activity info = route("/identify/IdentifyInfoActivity");
        waitUntil(() -> "浦东新区第一食品厂".equals(text(info, R.id.tv_employed_unit_type_id)));
        info.findViewById(R.id.tv_employed_remove).performClick();
        // tv_link in the confirmation dialog confirms leaving.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_link).performClick();
        waitUntil(() -> !cert("10001").has("memberCertVo"));
        // Leaving removes the certificate's memberCertVo and also sets the member's unitId to JSON
        // null.
        assertTrue(server.find("members", "memberId", "10001").get("unitId").isJsonNull());
    }

    @Test
    public void administratorHandsOverBeforeLeaving() {
        login("13800000005", "123456");
        Activity info = route("/identify/IdentifyInfoActivity");
        // A fixed pause lets the info screen load before removal is tapped.
        settle(300);
        info.findViewById(R.id.tv_employed_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_link).performClick();
        // For this member, confirming the leave does not leave at once; it brings up the transfer
        // reminder, whose tv_link opens the transfer screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TransferRemindDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_link).performClick();
        PermissionsTransferActivity transfer = (PermissionsTransferActivity) started(info);
        ((EditText) transfer.findViewById(R.id.et_transfer_object)).setText("13800000001");
        transfer.findViewById(R.id.tv_search).performClick();
        // The search by phone number is done when the found person's name line appears.
        waitUntil(() -> "姓名：张同学".equals(text(transfer, R.id.tv_names2)));
        transfer.findViewById(R.id.tv_person_transfer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_enterprise_administrator).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_link).performClick();
        // After the hand-over, member 10005 has a JSON-null adminId and member 10001 holds 401.
        waitUntil(() -> server.find("members", "memberId", "10005").get("adminId").isJsonNull());
        assertEquals("401", server.find("members", "memberId", "10001").get("adminId").getAsString());
    }

    /** The old wizard (job 1b) is shown by nothing; its steps, turned by hand, still link the unit. */
    @Test
    public void oldWizardStepsLinkTheUnit() {
        login("13800000002", "123456");
        IdentifyActivity host = Robolectric.buildActivity(IdentifyActivity.class).setup().get();
        // turnToTwo is called directly, so the wizard starts at its second step.
        host.turnToTwo();
        settle(50);
        // The second step is found by its tag; the third step, below, is found as the fragment now
        // in the content view.
        View two = host.getSupportFragmentManager().findFragmentByTag("identifyTwoFragment").getView();
        ((EditText) two.findViewById(R.id.et_name)).setText("王同学");
        two.findViewById(R.id.tv_next).performClick();
        settle(50);
        View three = host.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        ((EditText) three.findViewById(R.id.et_license)).setText("JY13101060000002");
        three.findViewById(R.id.tv_verify).performClick();
        // The licence check answers asynchronously, and the unit name filling in marks it as done.
        waitUntil(() -> "静安区第二餐饮店".equals(((TextView) three.findViewById(R.id.tv_unitName)).getText().toString()));
        three.findViewById(R.id.tv_personType).performClick();
        // The person type is picked in a dialog and confirmed with its OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_pt1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_info_OK).performClick();
        settle(50);
        three.findViewById(R.id.tv_next).performClick();
        // Moving on asks for confirmation in a further dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_info_OK).performClick();
        waitUntil(() -> host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof IdentifyFourFragment);
        // The old wizard writes the same link as the new flow: member 10002's certificate names
        // unit 302.
        assertEquals("302", cert("10002").getAsJsonObject("memberCertVo").get("unitId").getAsString());
    }
}
