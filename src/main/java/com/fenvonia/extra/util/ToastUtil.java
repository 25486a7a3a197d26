/*
 * Both methods build the toast on LCApplication.getInstance(), so callers need no Context of their
 * own and the toast does not depend on any activity.
 */
package com.fenvonia.extra.util;

import android.widget.Toast;

import com.fenvonia.extra.LCApplication;

/** Short and long toasts on the application context. */
public class ToastUtil {

    public static void showShortToast(String message) {
        Toast.makeText(LCApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message) {
        Toast.makeText(LCApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
