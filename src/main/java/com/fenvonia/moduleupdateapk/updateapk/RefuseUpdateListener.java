/*
 * Handles the negative button of that same prompt. It dismisses the dialog and saves the owning
 * CheckApkUpdate's remoteVersion under "remoteVersion", the record the main-page check reads to
 * skip a declined version.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import android.content.DialogInterface;

import com.fenvonia.librarycommon.util.PreferencesUtils;

class RefuseUpdateListener implements DialogInterface.OnClickListener {
    final UnknownSourcesClickListener outer;

    RefuseUpdateListener(UnknownSourcesClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 内部存储当前远程版本
        PreferencesUtils.putString(outer.context, "remoteVersion", outer.update.remoteVersion);
    }
}
