/*
 * Shows a failed-verification screen with a back-enabled toolbar and, when the launching intent
 * carries a "reason" extra, that text in place of the hint; its one button opens
 * SelectCardTypeActivity to start again.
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
import com.fenvonia.moduleidentify.R2;

import res.LayoutRes;

public class VerifyFailActivity extends BaseActivity {

    @BindView(R2.id.tb_verify_fail)
    Toolbar tbVerifyFail;
    @BindView(R2.id.iv_verify_fail)
    ImageView ivVerifyFail;
    @BindView(R2.id.tv_verify_fail)
    TextView tvVerifyFail;
    @BindView(R2.id.tv_verify_fail_hint)
    TextView tvVerifyFailHint;
    @BindView(R2.id.tv_verify_navigator)
    TextView tvVerifyNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_verify_fail);
        ButterKnife.bind(this);

        tbVerifyFail.setTitle("实名认证");
        setSupportActionBar(tbVerifyFail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String reason = getIntent().getStringExtra("reason");
        // Without the extra, the hint keeps the text set in the layout.
        if(reason != null) {
            tvVerifyFailHint.setText(reason);
        }
    }

    @OnClick(R2.id.tv_verify_navigator)
    public void onTvVerifyNavigatorClicked() {
        // This screen stays on the back stack; the new activity is pushed on top of it.
        Intent intent = new Intent(this, SelectCardTypeActivity.class);
        startActivity(intent);
    }
}
