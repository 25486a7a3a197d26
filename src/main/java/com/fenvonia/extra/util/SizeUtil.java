/*
 * Screen size facts from the application's resources: tablet class, width in pixels, and dp to
 * pixel conversion.
 */
package com.fenvonia.extra.util;

import android.content.res.Configuration;

import com.fenvonia.extra.LCApplication;

/** Screen size facts. */
public class SizeUtil {

    public static boolean isTabletDevice() {
        // Large and xlarge screen-layout sizes both count as tablets.
        return (LCApplication.getInstance().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getScreenWidth() {
        return LCApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel; 10 dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * LCApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
