/*
 * Shows the user's available points, passed in as the "integral" intent extra, on a screen whose
 * toolbar has up navigation. The value is copied into the text view once in onCreate and is not
 * reloaded afterwards.
 */
package com.yh.learningclan.rankinglist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;

import q7.IdRes;
import q7.LayoutIds;

public class CreditsExchangeActivity extends BaseActivity {
    @BindView(IdRes.tbTitle)
    Toolbar tbTitle;
    @BindView(IdRes.tvAvailableIntegralNumber)
    TextView tvAvailableIntegralNumber;
    @BindView(IdRes.llAvailableIntegral)
    LinearLayout llAvailableIntegral;
    private String integral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.credits_exchange);
        ButterKnife.bind(this);

        tbTitle.setTitle("积分兑换");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // If the extra is missing this is null, and TextView.setText(null) shows empty text
        // instead of failing.
        integral = intent.getStringExtra("integral");
        tvAvailableIntegralNumber.setText(integral);

    }


}
