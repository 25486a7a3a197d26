package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c5.IdRes;
import c5.LayoutRes;

import com.fenvonia.extra.BaseActivity;

/**
 * Intro screen of the identification flow. Its only action opens SearchLicenseActivity.
 */
public class IdentifyActivity extends BaseActivity  {
    @BindView(IdRes.tvHello)
    TextView tvHello;
    @BindView(IdRes.tvIntroduce)
    TextView tvIntroduce;
    @BindView(IdRes.tvNext)
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_identify);
        ButterKnife.bind(this);
    }

    @OnClick(IdRes.tvNext)
    public void onTvNextClicked() {
        // Started without a request code, so no result comes back, and this screen stays below the
        // new one.
        Intent intent = new Intent(this, SearchLicenseActivity.class);
        startActivity(intent);
    }

}
