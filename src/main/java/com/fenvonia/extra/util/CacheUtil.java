/*
 * Measures and clears the app's internal and external cache directories. Sizes are summed by
 * walking each tree, and clearing deletes every entry below each root.
 */
package com.fenvonia.extra.util;

import com.fenvonia.extra.LCApplication;

import java.io.File;
import java.util.Locale;

/** The size of the app's cache, and clearing it. */
public class CacheUtil {

    /**
     * A null or missing path counts as 0, so a missing external cache directory adds nothing.
     */
    private static long size(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long sum = 0;
        // listFiles returns null when a directory can't be read, and that directory then
        // contributes 0.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                sum += size(c);
            }
        }
        return sum;
    }

    /**
     * Children are emptied before being deleted, because File.delete removes only empty
     * directories. The root passed in is emptied but kept.
     */
    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
                c.delete();
            }
        }
    }

    public static String getCacheSize() {
        long bytes = size(LCApplication.getInstance().getCacheDir())
                + size(LCApplication.getInstance().getExternalCacheDir());
        // Units are powers of 1024: 900 bytes gives "900B", 1536 gives "1.50KB", and 5,242,880
        // gives "5.00MB".
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", bytes / 1024.0);
        }
        return String.format(Locale.CHINA, "%.2fMB", bytes / 1024.0 / 1024.0);
    }

    public static void deleteCache() {
        delete(LCApplication.getInstance().getCacheDir());
        File external = LCApplication.getInstance().getExternalCacheDir();
        // getExternalCacheDir can return null when shared storage is unavailable.
        if (external != null) {
            delete(external);
        }
    }
}
