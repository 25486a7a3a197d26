/*
 * Handles the positive button of the prompt shown after the unknown-sources settings page. It
 * dismisses the dialog and retries installing through the owning CheckApkUpdate, which checks the
 * install grant again.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import android.content.DialogInterface;

class InstallNowListener implements DialogInterface.OnClickListener {
    final UnknownSourcesClickListener outer;

    InstallNowListener(UnknownSourcesClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        //开始安装
        outer.update.startInstallActivity(outer.context, outer.apkPath);
    }
}
