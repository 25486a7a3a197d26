/*
 * Reads the status bar height from the platform's status_bar_height dimension.
 */
package com.fenvonia.extra.util;

import android.content.res.Resources;

import com.fenvonia.extra.LCApplication;

/** Pixel sizes of system bars. */
public class PixelUtil {

    public static int getStatusBarHeight() {
        Resources res = LCApplication.getInstance().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no such dimension.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
