/*
 * Converts byte counts into whole megabytes, or into a readable size string that steps from B
 * through KB and MB to GB, using integer division at each step.
 */
package com.fenvonia.librarycommon.util;

public class FileSizeUtil {


    /**
     * 把byte换算为M-b
     */
    public static long getMBSize(long size) {
        // Integer division drops the remainder, so 1,572,864 bytes gives 1.
        return size / (1024 * 1024);
    }

    /**
     * 计算文件大小
     */
    public static String getPrintSize(long size) {
        if (size < 1024) {
            // 小于1KB直接计算单位是B
            return String.valueOf(size) + "B";
        }
        // B->KB
        size = size / 1024;
        if (size < 1024) {
            // 小于1MB
            return String.valueOf(size) + "KB";
        }
        // KB->MB
        long sizeKB = size;
        size = size / 1024;
        if (size < 1024) {
            // 小于1GB
            long hundredthsMB = sizeKB * 100 / 1024;
            return String.valueOf(hundredthsMB / 100) + "." + (hundredthsMB % 100 < 10 ? "0" : "") + String.valueOf(hundredthsMB % 100) + "MB";
        }
        // MB->GB
        size = size * 100 / 1024;
        return String.valueOf(size / 100) + "." + (size % 100 < 10 ? "0" : "") + String.valueOf(size % 100) + "GB";
    }
}
