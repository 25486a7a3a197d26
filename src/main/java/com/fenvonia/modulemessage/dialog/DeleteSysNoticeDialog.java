/*
 * Plain Dialog subclass whose protected constructor only passes the context on to Dialog.
 */
package com.fenvonia.modulemessage.dialog;

import android.app.Dialog;

public class DeleteSysNoticeDialog extends Dialog {
    protected DeleteSysNoticeDialog(android.content.Context context) {
        super(context);
    }
}
