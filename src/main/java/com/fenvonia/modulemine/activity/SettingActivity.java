/*
 * Settings screen for the signed-in user. On creation it binds its views, shows the installed
 * version name and current cache size, builds a MemberApi client and asks the server in the
 * background whether an update marker should be shown. Tap handlers, wired through
 * SettingActivity_ViewBinding, clear the cache after confirmation, start an update checker loaded
 * by reflection, open the dialer, open the account-security and privacy screens, and log out.
 * Network calls run on the io scheduler, deliver on the main thread and are added to
 * compositeSubscription inherited from BaseActivity. api is assigned in onCreate before
 * checkAppVersion or logout can use it.
 */
package com.fenvonia.modulemine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.CacheUtil;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.fenvonia.modulemine.bean.LogoutBean;
import com.fenvonia.modulemine.bean.SelectAppVersionBean;
import com.fenvonia.modulemine.entity.SelectAppVersionEntity;

import app.api3.MemberApi;

import resources.ResDrawable;
import app.res.layout.IdResources;
import app.res.layout.ResLayout;

import manager.AppManager;

import rx.android.schedulers.AndroidSchedulers;

import androidx.appcompat.app.AlertDialog;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;

import router.ArouterHelper;

/**
 * @describe 设置页面
 */
public class SettingActivity extends BaseActivity {
 @BindView(IdResources.tbSetting)
 Toolbar tbSetting;
 @BindView(IdResources.rlAccountSecurity)
 RelativeLayout rlAccountSecurity;
 @BindView(IdResources.rlPrivacy)
 RelativeLayout rlPrivacy;
 @BindView(IdResources.rlClearCache)
 RelativeLayout rlClearCache;
 @BindView(IdResources.tvCacheSize)
 TextView tvCacheSize;
 @BindView(IdResources.tvAppVersionCode)
 TextView tvAppVersionCode;
 @BindView(IdResources.llUpdateApp)
 RelativeLayout llUpdateApp;
 @BindView(IdResources.tvLogout)
 TextView tvLogout;
 @BindView(IdResources.rlContact)
 RelativeLayout rlContact;
 @BindView(IdResources.tvUpdateStatus)
 TextView tvUpdateStatus;
 /**
  * Filled in onCreate; stays null if the package lookup throws.
  */
 private PackageInfo packageInfo;
 /**
  * Built from HttpMethod in onCreate; shared by the version check and the logout request.
  */
 private MemberApi api;

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(ResLayout.activity_setting);
  // Must run after setContentView so the IDs resolve in the inflated layout; every @BindView field
  // is null until this call.
  ButterKnife.bind(this);

  tbSetting.setTitle("设置");
  setSupportActionBar(tbSetting);
  // Valid only after setSupportActionBar has made the toolbar the action bar; this shows the up
  // arrow on it.
  getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  try {
   // 获取当前应用的包信息
   packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
   tvAppVersionCode.setText("当前版本：" + packageInfo.versionName);
  } catch (PackageManager.NameNotFoundException e) {
   e.printStackTrace();
  }
  tvCacheSize.setText("缓存大小：" + CacheUtil.getCacheSize());
  // The client has to exist before checkAppVersion on the next line runs, and before any logout
  // tap.
  api = HttpMethod
          .getInstance(this)
          .create(MemberApi.class);
  checkAppVersion();
 }

 /**
  * 检测最新apk版本
  */
 private void checkAppVersion() {
  SelectAppVersionEntity selectAppVersionEntity = new SelectAppVersionEntity();
  // The request carries a fixed app type of "17".
  selectAppVersionEntity.setAppType("17");
  // subscribeOn moves the request to the io scheduler, and observeOn returns the result to the
  // main thread, which onNext needs because it changes a view's visibility.
  Subscription subscription = api.selectAppVersion(selectAppVersionEntity)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<SelectAppVersionBean>() {
           @Override
           public void onNext(SelectAppVersionBean selectAppVersionBean) {
            // The marker is shown only when the result code is "00", the data list is non-empty
            // and the first entry's version code, parsed as an int, is not 72. For example "73" or
            // "71" both show it and "72" leaves it hidden. Nothing here hides it again.
            if ("00".equals(selectAppVersionBean.getResultCd())) {
             if (selectAppVersionBean.getData() != null && !selectAppVersionBean.getData().isEmpty()) {
              if (72 != Integer.parseInt(selectAppVersionBean.getData().get(0).getVersionCode())) {
               tvUpdateStatus.setVisibility(View.VISIBLE);
              }
             }
            }

           }

           @Override
           public void onCompleted() {

           }

           @Override
           public void onError(Throwable e) {
           }
          });
  compositeSubscription.add(subscription);
 }

 /**
  * 清楚缓存
  */
 @OnClick(IdResources.rlClearCache)
 public void onRlClearCacheClicked() {
  // The dialog message reads the cache size at the moment of the tap. The positive button deletes
  // the cache and then reads the size again, so the row label shows what remains.
  new AlertDialog.Builder(this)
                                                                    .setIcon(ResDrawable.dialogIcon)
                                                                    .setCancelable(true)
                                                                    .setTitle("清除缓存")
                                                                    .setMessage("当前缓存大小：" + CacheUtil.getCacheSize())
                                                                    .setPositiveButton("确定清除", new DialogInterface.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(DialogInterface dialog, int which) {
                                                                      CacheUtil.deleteCache();
                                                                      tvCacheSize.setText("缓存大小：" + CacheUtil.getCacheSize());
                                                                     }
                                                                    })
                                                                    .setNegativeButton("暂不清除", new DialogInterface.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(DialogInterface dialog, int which) {
                                                                      dialog.dismiss();
                                                                     }
                                                                    }).show();


 }

 /**
  * 应用更新
  */
 @OnClick(IdResources.llUpdateApp)
 public void onRlUpdateAppClicked() {
  startApkUpdate();
 }

 /**
  * 调用更新接口
  */
 private void startApkUpdate() {
  // The update checker is found by class name at run time rather than through an import. It is
  // constructed with this activity and false, and then its updateApk method is invoked.
  ReflectUtils updateApkInstance = ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                                         .newInstance(this, false);
  updateApkInstance.method("updateApk");
 }

 /**
  * 联系我们
  */

 @OnClick(IdResources.rlContact)
 public void onRlContactClicked() {
  // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no call
  // permission is needed.
  Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02155501234"));
  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  startActivity(intent);
 }

 /**
  * 账号安全
  */
 @OnClick(IdResources.rlAccountSecurity)
 public void onRlAccountSecurityClicked() {
  // isDoubleClick stops a quick second tap from opening the screen twice. The clear-cache, update,
  // contact and logout handlers rely only on the binding's debouncing listener.
  if (!NoDoubleClickUtils.isDoubleClick()) {
   startActivity(new Intent(this, AccountSecurityActivity.class));
  }

 }

 /**
  * 打开隐私页面
  */
 @OnClick(IdResources.rlPrivacy)
 public void onRlPrivacyClicked() {
  if (!NoDoubleClickUtils.isDoubleClick()) {
   startActivity(new Intent(this, PrivacyActivity.class));
  }
 }

 /**
  * 退出登录
  */
 @OnClick(IdResources.tvLogout)
 public void onTvLogoutClicked() {
  // Everything happens in the positive button. Local preferences and push tags are cleared first,
  // then the logout request is sent, then the login screen opens and AppManager finishes all
  // activities.
  new AlertDialog.Builder(this).setMessage("确定退出登录么?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
   @Override
   public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Removes the teachFileNoRemind key through a separate call from the full preference clear
    // below.
    PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getContext(), "teachFileNoRemind");
    //清除偏好设置
    PreferencesUtils.clearPreferences(LCApplication.getContext());
    //清除上次的登录方式
    PreferencesUtils.clearPrivacyPolicyPreferencesByKey(LCApplication.getContext(), "isLastLoginMethod");
    //清理极光推送的标签和别名
    JPushInterface.cleanTags(LCApplication.getContext(), 1);
    // The 1 passed to cleanTags and deleteAlias is the JPush sequence number that identifies these
    // requests in its result callbacks.
    JPushInterface.deleteAlias(LCApplication.getContext(), 1);

    // The request is only started here. All of its callbacks are empty, so nothing below depends
    // on its outcome.
    Subscription subscription = api.logout(new Object())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<LogoutBean>() {
             @Override
             public void onNext(LogoutBean loginBean) {

             }

             @Override
             public void onCompleted() {

             }

             @Override
             public void onError(Throwable e) {

             }
            });
    compositeSubscription.add(subscription);
    // Navigation runs right after subscribing, before any logout response can arrive.
    ArouterHelper.getInstance().build("/login/LoginActivity").navigation();
    AppManager.getInstance().finishAllActivities();
   }
  }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
   @Override
   public void onClick(DialogInterface dialog, int which) {
   }
  }).show();
 }

}
