/*
 * Shrinks a TabLayout's indicator by putting left and right margins, converted from dp, on every
 * tab view.
 */
package com.fenvonia.extra.util;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/** Narrows a tab layout's indicator by margins (in dp) on each tab. */
public class TabLayoutUtil {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The first child is expected to be the LinearLayout strip that holds the tab views; any
        // other layout is left alone.
        if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        // The cast truncates, so 10 dp at density 2.75 gives 27 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            // Width 0 with weight 1 gives every tab an equal share. The margins then narrow each
            // tab view and the indicator drawn under it. Any layout params the tab had before are
            // replaced.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
        }
        strip.invalidate();
    }
}
