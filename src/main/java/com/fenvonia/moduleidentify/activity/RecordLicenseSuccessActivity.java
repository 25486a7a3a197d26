/*
 * Shows the success outcome of a license record and asks the server for the member's certification
 * status, which decides whether the first navigator link is visible. onCreate builds apiService
 * before calling loadMemberCertStatus, which needs both apiService and the bound views. The
 * request runs on an IO thread, and its result is applied on the main thread, where view changes
 * are allowed. The two links open SelectCardTypeActivity and IdentifyDetailActivity.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import res.LayoutRes;

import api.ApiService;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleidentify.bean.GetMemberCertStatusBean;

import rx.Subscriber;

import rx.Subscription;

public class RecordLicenseSuccessActivity extends BaseActivity {
  private ApiService apiService;

  @BindView(res.IdRes.iv_record_license_success)
  ImageView ivRecordLicenseSuccess;

  @BindView(res.IdRes.tb_record_license_success)
  Toolbar tbRecordLicenseSuccess;

  @BindView(res.IdRes.tv_link_navigator1)
  TextView tvLinkNavigator1;

  @BindView(res.IdRes.tv_link_navigator2)
  TextView tvLinkNavigator2;

  @BindView(res.IdRes.tv_record_license_success)
  TextView tvRecordLicenseSuccess;

  @BindView(res.IdRes.tv_record_license_success_hint)
  TextView tvRecordLicenseSuccessHint;

  private void loadMemberCertStatus() {
    // The request body is a fresh empty Object. The resulting Subscription is added to the
    // inherited compositeSubscription rather than being dropped.
    Subscription subscription = apiService.getMemberCertStatus(new Object())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<GetMemberCertStatusBean>() {
          @Override
          public void onCompleted() {
          }

          // Failures are swallowed, so tvLinkNavigator1 keeps its layout visibility.
          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onNext(GetMemberCertStatusBean getMemberCertStatusBean) {
            // Only a result code of "00" changes the link. A null status or "0" shows it, "1" to
            // "3" hide it, and any other status matches no case and leaves it untouched. For
            // example, status "2" hides the link, while "5" changes nothing.
            if ("00".equals(getMemberCertStatusBean.getResultCd())) {
              if (getMemberCertStatusBean.getStatus() == null) {
                tvLinkNavigator1.setVisibility(View.VISIBLE);
              } else {
                switch (getMemberCertStatusBean.getStatus()) {
                  case "0":
                    tvLinkNavigator1.setVisibility(View.VISIBLE);
                    break;

                  case "1":
                  case "2":
                  case "3":
                    tvLinkNavigator1.setVisibility(View.GONE);
                    break;
                }
              }
            }
          }
        });
    compositeSubscription.add(subscription);
  }

  // Back leaves to the home screen instead of returning to the previous screen
  @Override
  public void onBackPressed() {
    Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
    launcherIntent.addCategory(Intent.CATEGORY_HOME);
    launcherIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(launcherIntent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(LayoutRes.activity_record_license_success);
    ButterKnife.bind(this);

    // Must come before loadMemberCertStatus, which uses apiService straight away.
    apiService = HttpMethod.getInstance(this).create(ApiService.class);

    tbRecordLicenseSuccess.setTitle("关联企业");
    setSupportActionBar(tbRecordLicenseSuccess);

    loadMemberCertStatus();
  }

  @OnClick(res.IdRes.tv_link_navigator1)
  public void onTvLinkNavigator1Clicked() {
    Intent intent = new Intent(this, SelectCardTypeActivity.class);
    startActivity(intent);
  }

  @OnClick(res.IdRes.tv_link_navigator2)
  public void onTvLinkNavigator2Clicked() {
    Intent intent = new Intent(this, IdentifyDetailActivity.class);
    startActivity(intent);
  }
}
