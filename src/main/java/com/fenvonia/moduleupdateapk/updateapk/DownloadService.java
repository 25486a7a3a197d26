/*
 * Takes a download address from a start intent and fetches it on a new thread with OkHttp, writing
 * the bytes under one fixed name in the apk directory. It then opens the system package installer
 * through a FileProvider content URI. The worker calls download, calls install only when download
 * returned a file, and then stops the service for that start id.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.fenvonia.extra.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the package named by the extra "update_service" to FileUtil.getApkDir()/学习部落Q.apk
 * (where CheckApkUpdate looks for it), then opens the installer for it.
 */
public class DownloadService extends Service {

    public static final String APK_NAME = "学习部落Q.apk";

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent and a missing extra are handled alike: the service stops for this start id
        // without downloading anything.
        final String url = intent == null ? null : intent.getStringExtra("update_service");
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The call to execute() blocks, so the download runs off the main thread that calls
        // onStartCommand.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File apk = download(url);
                if (apk != null) {
                    install(apk);
                }
                // stopSelf(startId) stops the service only if no newer start has arrived, so a
                // finishing thread does not cut off a later download.
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    /** The downloaded file, or null when the download failed (a partial file is removed). */
    File download(String url) {
        File dir = new File(FileUtil.getApkDir());
        dir.mkdirs();
        File apk = new File(dir, APK_NAME);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return apk;
        } catch (Exception e) {
            apk.delete();
            return null;
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A service has no activity task, so FLAG_ACTIVITY_NEW_TASK is required, and the read
        // grant lets the installer open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.fenvonia.learningclanmsaq.fileProvider", apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
