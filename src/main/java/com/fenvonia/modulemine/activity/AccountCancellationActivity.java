/*
 * Displays the account-cancellation screen. onCreate inflates the layout, binds its views and
 * makes the toolbar the action bar with an up arrow, and tapping the phone text opens the system
 * dialer with a fixed number filled in.
 */
package com.fenvonia.modulemine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;

import app.res.layout.IdResources;
import app.res.layout.ResLayout;

public class AccountCancellationActivity extends BaseActivity {
    @BindView(IdResources.tb_title)
    Toolbar tbTitle;
    @BindView(IdResources.tv_phone)
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_account_cancellation);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflated.
        ButterKnife.bind(this);
        tbTitle.setTitle("账号注销");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(IdResources.tv_phone)
    public void onTvPhoneClicked() {
        //页面跳转到拨号
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02100000000"));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }
}
