/*
 * Drives a one-to-one chat. It routes to ChatActivity with a member name, receiver id and dialog
 * id, builds the recorded intent, and waits for the chat list to load. It then sends a message and
 * checks the backend store's newest dialogReceivers record. Finally it shields the contact through
 * the menu item and its sheet, and checks that the input area is hidden.
 */
package com.fenvonia.modulechat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.modulechat.activity.ChatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import router.ArouterHelper;
import testsupport.AppTest;

/** 1-to-1 chat, opened by its route as the message tab opens it. */
public class ChatTest extends AppTest {

    @Test
    public void chatShowsHistorySendsAndShields() {
        login();
        ArouterHelper.getInstance().build("/chat/ChatActivity").withString("memberName", "王老师")
                .withString("receiverMemberId", "10003").withString("dialogId", "10001-10003").navigation();
        // Navigation only records the start in Robolectric, so the intent is read from the
        // application's shadow and built into an activity here.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView rv = chat.findViewById(R.id.rv_chat);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4); // 3 messages + load-more row

        ((EditText) chat.findViewById(R.id.et_chat)).setText("收到，谢谢");
        chat.findViewById(R.id.tv_send).performClick();
        // Sending adds one row, taking the count from 4 to 5, once the message is listed.
        waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        JsonArray messages = server.store.getAsJsonArray("dialogReceivers");
        // The newest record is the last element of the array.
        JsonObject sent = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals("收到，谢谢", sent.get("content").getAsString());
        assertEquals("10003", sent.get("receiverMemberId").getAsString());

        shadowOf(chat).clickMenuItem(R.id.shield);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_shield).performClick();
        // After shielding, the shield notice shows, the chat bar becomes GONE, and the text field
        // is no longer shown.
        waitUntil(() -> chat.findViewById(R.id.ll_shield_message).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chat.findViewById(R.id.ll_chat).getVisibility());
        assertEquals(false, chat.findViewById(R.id.et_chat).isShown());
    }
}
