package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c5.IdRes;
import c5.LayoutRes;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.fragment.IdentifyFourFragment;
import com.fenvonia.moduleidentify.fragment.IdentifyThreeFragment;
import com.fenvonia.moduleidentify.fragment.IdentifyTwoFragment;

/**
 * Intro screen of the identification flow. Its only action opens SearchLicenseActivity. The
 * turnTo methods are the old four-step wizard's (IdentifyOneFragment ... IdentifyFourFragment),
 * which nothing shows.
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

    public void turnToTwo() {
        showStep(new IdentifyTwoFragment(), "identifyTwoFragment");
    }

    public void turnToThree() {
        showStep(new IdentifyThreeFragment(), null);
    }

    public void turnToFour() {
        showStep(new IdentifyFourFragment(), null);
    }

    /**
     * Shows a wizard step over this screen's layout. The previous step is hidden, not removed, so
     * step three still finds step two by its tag.
     */
    private void showStep(Fragment step, String tag) {
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment previous = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (previous != null) {
            transaction.hide(previous);
        }
        transaction.add(android.R.id.content, step, tag).commit();
    }
}
