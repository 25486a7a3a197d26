/*
 * Shows the privacy screen with two rows. Each row opens the router path "/loginmsa/MineFragment"
 * with a different "title" string extra. Taps for which NoDoubleClickUtils.isDoubleClick returns
 * true are ignored.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.NoDoubleClickUtils;

import app.res.layout.IdResources;
import app.res.layout.ResLayout;

import router.ArouterHelper;

//隐私
public class PrivacyActivity extends BaseActivity {
    @BindView(IdResources.tb_title)
    Toolbar tbTitle;
    @BindView(IdResources.rl_user_service_terms)
    RelativeLayout rlUserServiceTerms;
    @BindView(IdResources.rl_privacy_policy)
    RelativeLayout rlPrivacyPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activityPrivacy);
        ButterKnife.bind(this);
        tbTitle.setTitle("隐私");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(IdResources.rl_user_service_terms)
    public void onRlUserServiceTermsClicked() {
        // Both rows use the same route; only the "title" extra differs, "用户服务条款" here and "隐私政策"
        // below.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            ArouterHelper.getInstance().build("/loginmsa/MineFragment")
                    .withString("title", "用户服务条款")
                    .navigation();
        }
    }

    @OnClick(IdResources.rl_privacy_policy)
    public void onRlPrivacyPolicyClicked() {
        // Uses the same tap gate and route as the terms row, with the privacy-policy title.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            ArouterHelper.getInstance().build("/loginmsa/MineFragment")
                    .withString("title", "隐私政策")
                    .navigation();
        }
    }
}
