/*
 * Reports whether a click came too soon after the previous one. Two independent timers are kept,
 * 500 ms for isDoubleClick and 1000 ms for isIntervalClick.
 */
package com.fenvonia.extra.util;

/** Tells a second click that follows the last one too soon. */
public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 500;
    private static final int INTERVAL_TIME = 1000;
    private static long lastClickTime;
    private static long lastIntervalClickTime;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // Both timers start at 0, so the first call returns false. Every call records its time
        // even when it reports true, so taps 400 ms apart keep returning true.
        boolean isDouble = now - lastClickTime < SPACE_TIME;
        lastClickTime = now;
        return isDouble;
    }

    public static synchronized boolean isIntervalClick() {
        long now = System.currentTimeMillis();
        boolean tooSoon = now - lastIntervalClickTime < INTERVAL_TIME;
        lastIntervalClickTime = now;
        return tooSoon;
    }
}
