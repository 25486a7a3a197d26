/*
 * Sets up a toolbar with an up arrow and two tappable rows, each starting VerifyActivity with its
 * own idcardType code. This screen is not finished on tap, so back returns to it.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.learningclanmsaq.R;

/**
 * First step of the real-name verification: pick the card type, then VerifyActivity with extra
 * idcardType ("0" = resident ID card, "1" = other certificate).
 */
public class SelectCardTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_card_type);
        Toolbar toolbar = findViewById(R.id.tb_select_card_type);
        toolbar.setTitle("选择证件类型");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.tv_card_type_id_card).setOnClickListener(v -> verify("0"));
        findViewById(R.id.tv_card_type_other).setOnClickListener(v -> verify("1"));
    }

    /**
     * Passes the code as a string extra under the key idcardType, the name the receiving screen
     * must read.
     */
    private void verify(String idcardType) {
        Intent intent = new Intent(this, VerifyActivity.class);
        intent.putExtra("idcardType", idcardType);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
