/*
 * Works out the app's storage folders and the local names of downloaded files, and opens a file
 * through FileProvider. Folders sit under the app-specific external files directory, or internal
 * storage when that is unavailable. A file's local name is the last segment of its URL with any
 * query removed, so the existence checks and source paths all use the same name.
 */
package com.fenvonia.extra.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.constant.BaseConstant;

import java.io.File;

/** Where the app keeps downloads, lesson sources, the update apk and its cache, and opening a file. */
public class FileUtil {

    /**
     * The directory is created on demand; the path is returned even if mkdirs fails.
     */
    private static String dir(File base, String name) {
        File d = new File(base, name);
        if (!d.exists()) {
            d.mkdirs();
        }
        return d.getAbsolutePath();
    }

    /**
     * getExternalFilesDir(null) returns null when shared storage is missing, so internal files
     * storage is used instead.
     */
    private static File base() {
        Context c = LCApplication.getInstance();
        File external = c.getExternalFilesDir(null);
        return external != null ? external : c.getFilesDir();
    }

    public static String getDownloadDir() {
        return dir(base(), "LearningClanQ/Files");
    }

    public static String getSourceDir() {
        return dir(base(), "LearningClanQ/Source");
    }

    public static String getApkDir() {
        return dir(base(), BaseConstant.APK_DOWNLOAD_PATH);
    }

    public static String getCacheDirectory() {
        return LCApplication.getInstance().getCacheDir().getAbsolutePath();
    }

    /** The file name that a download of the url is saved under. */
    public static String getDestFileName(String url) {
        // Everything after the last slash, cut at the first '?'; "a/b/report.pdf?v=2" gives
        // "report.pdf". A string without a slash is used whole.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    /**
     * True only if a file of that name is already in the download folder.
     */
    public static boolean isExist(String url) {
        return new File(getDownloadDir(), getDestFileName(url)).exists();
    }

    public static boolean isSourceExist(String url) {
        return new File(getSourceDir(), getDestFileName(url)).exists();
    }

    public static String getSourceFileName(String url) {
        return new File(getSourceDir(), getDestFileName(url)).getAbsolutePath();
    }

    /** Opens the file in the app that handles its type. */
    public static void openFile(String path) {
        Context c = LCApplication.getInstance();
        File file = new File(path);
        int dot = file.getName().lastIndexOf('.');
        String ext = dot >= 0 ? file.getName().substring(dot + 1) : null;
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(c, BaseConstant.AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the receiving app open the content URI. NEW_TASK is required because
        // the intent is started from the application context, not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            c.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtil.showShortToast("没有可以打开该文件的应用");
        }
    }
}
