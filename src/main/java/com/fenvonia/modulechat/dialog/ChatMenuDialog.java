/*
 * Dialog with one TextView field, tvShieldMember, which ChatMenuDialog_ViewBinding fills and
 * clears.
 */
package com.fenvonia.modulechat.dialog;

import android.app.Dialog;

/**
 * 聊天菜单dialog
 */

public class ChatMenuDialog extends Dialog {

    android.widget.TextView tvShieldMember;

    protected ChatMenuDialog(android.content.Context context) {
        super(context);
    }
}
