/*
 * Scans the running app processes for a process name that equals the package name.
 */
package com.fenvonia.extra.util;

import android.app.ActivityManager;
import android.content.Context;

import com.fenvonia.extra.LCApplication;

import java.util.List;

/** Whether a package has a running process. */
public class PackageUtil {

    public static boolean isAppAlive(String packageName) {
        ActivityManager am = (ActivityManager) LCApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // The list can be null, which is treated as not running.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // An exact match is required, so a secondary process named "pkg:service" does not
                // count.
                if (info.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
