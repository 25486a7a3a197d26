/*
 * Asks the server for the newest app version and leads the user to download or install it.
 * updateApk requests the version record, keeps it with the remote version code, reads the
 * installed code, and calls permissionsGrantedAndUpdateApk once storage permission is held if the
 * remote code is higher. That method reads the version of any package at apkFilePath, accepting it
 * only if it names this app and carries the same certificates. It then shows either a download
 * dialog that starts DownloadService or an install dialog that calls startInstallActivity. A
 * forced-update flag of "1" makes the dialog non-cancelable and offers a way to the home screen;
 * otherwise a declined version is remembered so the main page stays quiet about it.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleupdateapk.bean.SelectAppVersionBean;
import com.fenvonia.moduleupdateapk.entity.SelectAppVersionEntity;

import updateres.IconRes;
import updateres.StringRes;

import updateapi.UpdateApkService;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import rx.Subscription;
import rx.Subscriber;

import textutil.StringResUtils;

public class CheckApkUpdate {
    /**
     * This is the fixed location where the downloaded package is looked for. The archive check
     * reads this path, and so do both install dialogs.
     */
    private String apkFilePath = FileUtil.getApkDir() + "/"
            + "学习部落Q.apk";
    /**
     * Holds the remote version code as a decimal string. It is "-1" until a response arrives, and
     * updateApk sets it before permissionsGrantedAndUpdateApk reads it. It is parsed with
     * Integer.valueOf, which throws NumberFormatException on non-numeric text.
     */
    String remoteVersion = "-1";

    /**
     * -1 means there is no usable package on disk, so any real remote code counts as newer than
     * it.
     */
    private int downloadedVersionCode = -1;
    private Context context;
    private final UpdateApkService appService;

    private SelectAppVersionBean mSelectAppVersionBean;

    private int installedVersionCode;
    /**
     * True when the check runs from the main page. There, a stored declined version suppresses the
     * optional prompt, and the "already latest" toast is skipped.
     */
    private boolean isMainPage;

    /**
     * Shared by the back-key handlers of both forced dialogs. It is set on the first back press
     * and reset 2000 ms later, so only a second press within that window leaves for the home
     * screen.
     */
    private Boolean exit = false;

    public CheckApkUpdate(Context context, boolean isMainPage) {
        this.context = context;
        this.isMainPage = isMainPage;
        packageManager = context.getPackageManager();
        appService = HttpMethod.getInstance(context).create(UpdateApkService.class);
    }

    private PackageManager packageManager;


    /**
     * Chooses a dialog by comparing three codes. For example, remote 80, downloaded 78 and
     * installed 75 gives the download dialog, because the server has something newer than both.
     * Remote 80, downloaded 80 and installed 75 gives the install dialog, and remote 80,
     * downloaded 80 and installed 80 shows nothing. It requires mSelectAppVersionBean to have at
     * least one data entry, which updateApk checks before calling it.
     */
    private void permissionsGrantedAndUpdateApk() {
        try {
            if (new File(apkFilePath).exists()) {
                // GET_SIGNATURES fills in the archive's certificates so hasInstalledSignatures has
                // something to compare.
                PackageInfo packinfo = packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
                // Only a package with this app's name and the same signing certificates is
                // counted. Any other file leaves downloadedVersionCode at -1.
                if ("com.fenvonia.learningclanmsaq".equals(packinfo.packageName) && hasInstalledSignatures(packinfo)) {
                    downloadedVersionCode = packinfo.versionCode;
                }
            }
        } catch (Exception e) {
            // Any exception while reading the archive lands here, including a failed
            // installed-package lookup in hasInstalledSignatures. The file is then deleted and
            // treated as absent, so a fresh download is offered.
            File file = new File(apkFilePath);
            if (file.exists()) {
                file.delete();
            }
            downloadedVersionCode = -1;
        }
        // The remote code must exceed both the downloaded and the installed codes before a
        // download is offered. Otherwise, a downloaded package newer than the installed app is
        // offered for install.
        if (Integer.valueOf(remoteVersion) > downloadedVersionCode && (Integer.valueOf(remoteVersion) > installedVersionCode)) {
            // The forced path ignores isMainPage and the stored declined version, so it appears on
            // every check.
            if (mSelectAppVersionBean.getData().get(0).getMustUpdateFlg() != null && "1".equals(mSelectAppVersionBean.getData().get(0).getMustUpdateFlg())) {
                // 1 为强制更新
                new AlertDialog.Builder(context).setIcon(IconRes.dialog_icon)
                        .setTitle("学习部落有新版本发布了哟！")
                        .setMessage("是否下载最新版安装包？")
                        .setPositiveButton("立即体验", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // The update URL from the first data entry is passed to the
                                // service under the key "update_service".
                                Intent intent = new Intent(context, DownloadService.class);
                                intent.putExtra("update_service", mSelectAppVersionBean.getData().get(0).getUpdateUrl());
                                context.startService(intent);
                            }
                        }).setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaves by launching the home screen; no activity is finished here.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }).setCancelable(false).setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the back key's up event counts, so one physical press changes the
                        // state once. Returning false on the first press leaves the event to the
                        // dialog, which ignores it because it is non-cancelable.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            if (exit) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_HOME);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                                return true;
                            } else {
                                ToastUtil.showShortToast("再按一次退出应用");
                                exit = true;
                                // A Handler built without arguments uses the calling thread's
                                // looper, here the main thread where key events arrive.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        exit = false;
                                    }
                                }, 2000);
                            }
                        }
                        return false;
                    }
                }).show();
            } else {
                // 主页上同一远程版本只提示一次
                if (isMainPage && remoteVersion.equals(PreferencesUtils.getString(context, "remoteVersion", ""))) {
                } else {
                    // Reached when the check is not from the main page, or when the stored
                    // declined version differs from the current remote one. The empty branch above
                    // is the silent case.
                    new AlertDialog.Builder(context).setIcon(IconRes.dialog_icon)
                            .setTitle("学习部落有新版本发布了哟！")
                            .setMessage("是否下载最新版安装包？")
                            .setPositiveButton("立即体验", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(context, DownloadService.class);
                                    intent.putExtra("update_service", mSelectAppVersionBean.getData().get(0).getUpdateUrl());
                                    context.startService(intent);
                                }
                            }).setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
                        // Declining stores the remote version, so later main-page checks stay
                        // silent until the server reports a different code.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            // 内部存储当前远程版本
                            PreferencesUtils.putString(context, "remoteVersion", remoteVersion);
                        }
                    }).setCancelable(true).show();
                }
            }
        } else if (downloadedVersionCode > installedVersionCode) {
            // 查看 是否已经存在安装包 存在的话提示客户安装 同时拉起更新弹窗
            if (mSelectAppVersionBean.getData().get(0).getMustUpdateFlg() != null && "1".equals(mSelectAppVersionBean.getData().get(0).getMustUpdateFlg())) {
                // 1 为强制更新
                new AlertDialog.Builder(context).setIcon(IconRes.dialog_icon)
                        .setTitle("学习部落有新版本发布了哟！")
                        .setMessage("  最新安装包已下载,\n  现在是否安装？")
                        .setPositiveButton("立即体验", new DialogInterface.OnClickListener() {
                            // Reached when the remote code is not newer than the downloaded
                            // package but that package is newer than the installed app. The file
                            // already on disk is installed without downloading again.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                //开始安装
                                startInstallActivity(context, apkFilePath);
                            }
                        }).setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }).setCancelable(false).setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            if (exit) {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_HOME);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                                return true;
                            } else {
                                ToastUtil.showShortToast("再按一次退出应用");
                                exit = true;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        exit = false;
                                    }
                                }, 2000);
                            }
                        }
                        return false;
                    }
                }).show();
            } else {
                // 主页上同一远程版本只提示一次
                if (isMainPage && remoteVersion.equals(PreferencesUtils.getString(context, "remoteVersion", ""))) {
                } else {
                    // This follows the same once-per-version rule as the download prompt, and its
                    // decline writes the same "remoteVersion" key. Declining either prompt
                    // therefore silences both for that version on the main page.
                    new AlertDialog.Builder(context).setIcon(IconRes.dialog_icon)
                            .setTitle("学习部落有新版本发布了哟！")
                            .setMessage("  最新安装包已下载,\n  现在是否安装？")
                            .setPositiveButton("立即体验", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    //开始安装
                                    startInstallActivity(context, apkFilePath);

                                }
                            }).setNegativeButton("残忍拒绝", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            // 内部存储当前远程版本
                            PreferencesUtils.putString(context, "remoteVersion", remoteVersion);
                        }
                    }).setCancelable(true).show();
                }
            }
        }
    }

    /**
     * Compares the archive's certificates with the installed app's as sets, so order and
     * duplicates do not matter. A missing or empty list on either side counts as a mismatch. It
     * throws NameNotFoundException if this package cannot be looked up, and the caller's catch
     * handles that by deleting the file.
     */
    private boolean hasInstalledSignatures(PackageInfo archiveInfo) throws PackageManager.NameNotFoundException {
        PackageInfo installed = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        if (archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || installed.signatures == null || installed.signatures.length == 0) {
            return false;
        }
        return new HashSet<>(Arrays.asList(archiveInfo.signatures)).equals(new HashSet<>(Arrays.asList(installed.signatures)));
    }

    /**
     * Picks an install route by platform level. From Android 8.0 the unknown-sources grant must be
     * held first, from 7.0 a FileProvider content URI is used, and older versions get a plain file
     * URI. InstallNowListener also calls this after the settings page, so a still-missing grant
     * brings the settings prompt back.
     */
    final void startInstallActivity(Context context, String apkPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0及以上
            boolean haveInstallPermission;
            // canRequestPackageInstalls reports the unknown-sources grant; it is asked again as a
            // second check before giving up.
            haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                startInstallActivityN(context, apkPath);
            } else {
                haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                if (haveInstallPermission) {
                    startInstallActivityN(context, apkPath);
                } else {
                    // The settings button opens the system page and then shows a new install
                    // prompt. That prompt's buttons go through InstallNowListener and
                    // RefuseUpdateListener.
                    new AlertDialog.Builder(context).setTitle("安装权限")
                            .setMessage("Android8.0安装应用需要打开未" + "\n知来源权限，请去设置中开启权限").setPositiveButton("去设置", new UnknownSourcesClickListener(this, context, apkPath))
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(true).show();
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上
            startInstallActivityN(context, apkPath);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
            // NEW_TASK allows the activity to be started from a context that is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    private void startInstallActivityN(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the installer open the content URI. The authority string must match
        // the provider declared for this app, or getUriForFile throws IllegalArgumentException.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.fenvonia.learningclanmsaq.fileProvider", new File(apkPath));
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Runs the version request on an io thread and handles the result on the main thread, where
     * dialogs and toasts can be shown. Errors, and responses that fail the "00" and non-empty
     * check, end with no prompt. The context must be a BaseActivity, because the subscription is
     * added to its compositeSubscription.
     */
    public void updateApk() {
        SelectAppVersionEntity entity = new SelectAppVersionEntity();
        entity.setAppType("17");
        Subscription subscription = appService.selectAppVersion(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectAppVersionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SelectAppVersionBean selectAppVersionBean) {
                        // Stored before the result check so that permissionsGrantedAndUpdateApk
                        // can still read the version entry when it runs later from the permission
                        // callback.
                        CheckApkUpdate.this.mSelectAppVersionBean = selectAppVersionBean;
                        if ("00".equals(selectAppVersionBean.getResultCd()) && selectAppVersionBean.getData() != null && !selectAppVersionBean.getData().isEmpty()) {
                            //远程版本
                            remoteVersion = selectAppVersionBean.getData().get(0).getVersionCode();
                            //获取当前版本
                            try {
                                // Only versionCode is used. If the lookup fails, the fixed value
                                // 72 is used instead.
                                PackageInfo pi = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                                installedVersionCode = pi.versionCode;
                            } catch (Exception e) {
                                installedVersionCode = 72;
                            }
                            // Equal codes count as up to date. For example, installed 80 and
                            // remote 80 gives only the toast, and only when the check is not from
                            // the main page.
                            if (installedVersionCode >= Integer.valueOf(remoteVersion)) {
                                // 非主页时需要提示
                                if (!isMainPage) {
                                    ToastUtil.showShortToast(StringResUtils.getString(StringRes.latest_version_tip));
                                }
                            } else {
                                // Storage permission is required before the archive can be
                                // inspected. If it is denied, onDenied does nothing and this check
                                // shows no prompt.
                                final String[] ps = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                boolean permissionResult = PermissionUtils.isGranted(ps);
                                if (permissionResult) {
                                    permissionsGrantedAndUpdateApk();
                                } else {
                                    // 获取读写sd卡权限 才能获取安装包信息
                                    PermissionUtils.permission(ps)
                                            .callback(new PermissionUtils.FullCallback() {
                                                @Override
                                                public void onGranted(List<String> permissionsGranted) {
                                                    // 执行响应的方法
                                                    permissionsGrantedAndUpdateApk();
                                                }

                                                @Override
                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                                                }
                                            }).request();
                                }
                            }
                        }
                    }
                });

        ((BaseActivity) context).compositeSubscription.add(subscription);
    }
}
