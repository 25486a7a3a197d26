/*
 * Sends JPush-style broadcasts to the app's own package and checks what its receiver does with
 * them. An opened notification starts the main screen, a received system notice shows its dialog,
 * and organisation messages add or remove a tag both in JPush's tag set and in the saved "tag"
 * preference. push() settles for 100 ms after each broadcast so the receiver's work has run before
 * the assertions.
 */
package com.fenvonia.modulejpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulejpush.dialog.SystemNoticeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import testsupport.AppTest;

/** Push: the JPush stand-in's broadcasts reach the receiver, which opens screens, dialogs and sets tags. */
public class PushTest extends AppTest {

    private static void push(String action, String message, String extra) {
        // The message is also sent as the ALERT extra so both the opened-notification and
        // received-message paths find the text. setPackage limits delivery to this app's
        // receivers.
        app().sendBroadcast(new Intent(action).setPackage(app().getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message).putExtra(JPushInterface.EXTRA_EXTRA, extra)
                .putExtra("cn.jpush.android.ALERT", message));
        settle(100);
    }

    @Test
    public void openedNoticeOfTypeTwoOpensTheMainScreenFromPush() {
        // An opened notification whose extra has type 2 starts MainActivity with from set to
        // "jpush".
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "新课程", "{\"type\":\"2\"}");
        Intent main = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.fenvonia.modulemain.MainActivity", main.getComponent().getClassName());
        assertEquals("jpush", main.getStringExtra("from"));
    }

    @Test
    public void systemNoticeShowsItsDialogAndOrgTagsAreAdded() {
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "明天停课", "{\"type\":\"4\",\"sysNoticeId\":\"9\"}");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SystemNoticeDialog);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_content);
        assertEquals("明天停课", content.getText().toString());

        // The preference starts as "201", so operateType 01 adds 301 next to it rather than
        // replacing it.
        PreferencesUtils.putString(app(), "tag", "201");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "", "{\"orgId\":\"301\",\"operateType\":\"01\"}");
        assertTrue(JPushInterface.getTags().contains("301"));
        assertTrue(PreferencesUtils.getString(app(), "tag").contains("301"));

        // Starting from "301" alone, operateType 11 removes that tag and leaves the preference as
        // an empty string.
        PreferencesUtils.putString(app(), "tag", "301");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "", "{\"orgId\":\"301\",\"operateType\":\"11\"}");
        assertFalse(JPushInterface.getTags().contains("301"));
        assertEquals("", PreferencesUtils.getString(app(), "tag"));
    }
}
