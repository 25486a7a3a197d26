/*
 * Shows the service agreement screen: after binding the views it installs the toolbar as the
 * action bar with an up arrow and lets the agreement text scroll.
 */
package com.fenvonia.moduleidentify.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import c5.IdRes;
import c5.LayoutRes;

import com.fenvonia.extra.BaseActivity;

public class AgreementActivity extends BaseActivity {
    @BindView(IdRes.tbAgreement)
    Toolbar tbAgreement;
    @BindView(IdRes.tvAgreement)
    TextView tvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_agreement);
        // bind must follow setContentView, because it looks the views up in the layout just set.
        ButterKnife.bind(this);

        tbAgreement.setTitle("实名认证服务协议");
        setSupportActionBar(tbAgreement);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Lets the TextView scroll long text by itself, with no ScrollView around it.
        tvAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


}
