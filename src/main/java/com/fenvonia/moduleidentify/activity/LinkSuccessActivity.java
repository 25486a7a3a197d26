/*
 * Shows a link-success screen titled 关联企业 and lets the user move on from it. onCreate inflates the
 * layout, binds the views through ButterKnife, builds the ApiService and then asks for the
 * member's cert status. The request runs on an IO thread and its reply is handled on the main
 * thread. The first navigator opens SelectCardTypeActivity, the second routes to the main screen
 * by path, and the back key goes to the launcher home screen.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.bean.GetMemberCertStatusBean;

import api.ApiService;
import res.LayoutRes;
import router.ArouterHelper;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关联成功
 */
public class LinkSuccessActivity extends BaseActivity {
    /**
     * ButterKnife sets these fields in bind(), so they are null until then; they cannot be private
     * because the binder assigns them directly.
     */
    @BindView(R2.id.tb_link_success)
    Toolbar tbLinkSuccess;
    @BindView(R2.id.iv_link_success)
    ImageView ivLinkSuccess;
    @BindView(R2.id.tv_link_success)
    TextView tvLinkSuccess;
    @BindView(R2.id.tv_link_navigator1)
    TextView tvLinkNavigator1;
    @BindView(R2.id.tv_link_navigator2)
    TextView tvLinkNavigator2;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind, which looks views up in it and throws on any
        // required id it cannot find.
        setContentView(LayoutRes.activity_link_success);
        ButterKnife.bind(this);
        apiService = HttpMethod.getInstance(this).create(ApiService.class);
        tbLinkSuccess.setTitle("关联企业");
        setSupportActionBar(tbLinkSuccess);
        loadCertStatus();
    }

    /**
     * onError and onCompleted do nothing, so a failed request leaves the screen as it is; the
     * subscription goes into the base class's compositeSubscription.
     */
    private void loadCertStatus() {
        Subscription subscription = apiService.getMemberCertStatus(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMemberCertStatusBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(GetMemberCertStatusBean getMemberCertStatusBean) {
                        // A switch on a String needs a non-null value, so a null status in a "00"
                        // reply would throw NullPointerException here.
                        if ("00".equals(getMemberCertStatusBean.getResultCd())) {
                            switch (getMemberCertStatusBean.getStatus()) {
                                case "0":
                                    break;
                                case "1":
                                    break;
                                case "2":
                                    break;
                                case "3":
                                    break;
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * super is not called, so this activity is not finished; the HOME intent only puts the app in
     * the background with this screen still on top of its task.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
    }

    @OnClick(R2.id.tv_link_navigator1)
    public void onTvLinkNavigator1Clicked() {
        startActivity(new Intent(this, SelectCardTypeActivity.class));
    }

    @OnClick(R2.id.tv_link_navigator2)
    public void onTvLinkNavigator2Clicked() {
        // The path string must match the target's route exactly.
        ArouterHelper.getInstance().build("/main/MainActivity").navigation();
    }
}
