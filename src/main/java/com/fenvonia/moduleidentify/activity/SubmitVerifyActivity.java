package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.learningclanmsaq.R;

/**
 * Shown after VerifyActivity has sent the verification: it is under review. The button opens the
 * status hub (IdentifyDetailActivity).
 */
public class SubmitVerifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_verify);
        Toolbar toolbar = findViewById(R.id.tb_submit_verify);
        toolbar.setTitle("提交成功");
        setSupportActionBar(toolbar);
        findViewById(R.id.tv_submit_verify_next).setOnClickListener(v -> {
            startActivity(new Intent(this, IdentifyDetailActivity.class));
            finish();
        });
    }
}
