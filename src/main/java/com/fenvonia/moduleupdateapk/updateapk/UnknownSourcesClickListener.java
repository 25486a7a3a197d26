/*
 * Handles the settings button shown when the app may not yet install packages. It opens the system
 * unknown-sources page for this package and right away shows a fresh install prompt, whose two
 * buttons read back the fields kept here. The prompt does not wait for the settings page to
 * return, so it is already open when the user comes back.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import updateres.IconRes;

class UnknownSourcesClickListener implements DialogInterface.OnClickListener {
    final CheckApkUpdate update;
    final Context context;
    final String apkPath;

    UnknownSourcesClickListener(CheckApkUpdate checkApkUpdate, Context context, String apkPath) {
        this.update = checkApkUpdate;
        this.context = context;
        this.apkPath = apkPath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The package: URI opens the grant page for this app only, rather than the full list of
        // apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
        new AlertDialog.Builder(context).setIcon(IconRes.dialog_icon).setTitle("学习部落有新版本发布了哟！")
                .setMessage("  最新安装包已下载,\n  现在是否安装？").setPositiveButton("立即体验", new InstallNowListener(this))
                .setNegativeButton("残忍拒绝", new RefuseUpdateListener(this))
                .setCancelable(true).show();

    }
}
