/*
 * Shows the clanId passed as an intent extra in tvQrCodeNumber. ivQrCode and the other bound views
 * get no content from this code, so they show only what the layout gives them.
 */
package com.yh.learningclan.rankinglist.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;

import res.IdRes;
import res.LayoutIds;

public class QrCodeActivity extends BaseActivity {
    @BindView(IdRes.tvTitle)
    TextView               tvTitle;
    @BindView(IdRes.ivQrCode)
    ImageView              ivQrCode;
    @BindView(IdRes.tvScanDownload)
    TextView               tvScanDownload;
    @BindView(IdRes.vView)
    View                   vView;
    @BindView(IdRes.tvQrCode)
    TextView               tvQrCode;
    @BindView(IdRes.tvQrCodeNumber)
    TextView               tvQrCodeNumber;

    /**
     * Null when the starting intent has no "clanId" extra, for example when InvitationActivity
     * opens this screen before member info has loaded. setText then shows empty text.
     */
    private String clanId;  // 成员clanId

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityQrCode);
        ButterKnife.bind(this);

        // 获取成员clanId
        clanId = getIntent().getStringExtra("clanId");

        // 设置成员clanId
        tvQrCodeNumber.setText(clanId);

    }
}
