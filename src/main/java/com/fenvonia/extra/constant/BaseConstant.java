/*
 * Holds app-wide constants: the server base URL, the file-provider authority, the application id
 * and version code, and the storage folders for downloaded APKs, files and pictures.
 */
package com.fenvonia.extra.constant;

import android.os.Environment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class BaseConstant {

    public static final String BASE_URL = "https://www.app-server.example/campus/";

    public static final String AUTHORITY = "com.fenvonia.learningclanmsaq.fileProvider";

    public static final String APPLICATION_ID = "com.fenvonia.learningclanmsaq";
    public static final int VERSION_CODE = 28;
    public static final String APK_DOWNLOAD_PATH = "/LearningClanQ/Apk/";
    public static final String APK_NAME = "学习部落Q.apk";
    /**
     * Both storage paths are built once, when the class is first loaded, by appending a folder to
     * the external storage root. Each ends with a slash so a file name can be appended directly.
     */
    public static final String FILE_DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LearningClanQ/Files/";
    public static final String PIC_UPLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LearningClanQ/Pics/";

    public static final int sequence = 1;
    public static final String TERMINALTYPE="17";



    @Retention(RetentionPolicy.SOURCE)
    public @interface TerminalType {
    }
}
