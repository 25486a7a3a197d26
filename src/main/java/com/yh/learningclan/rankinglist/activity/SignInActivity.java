/*
 * Activity that only sets the activity_sign_in layout as its content when created; everything else
 * comes from BaseActivity.
 */
package com.yh.learningclan.rankinglist.activity;

import android.os.Bundle;

import com.fenvonia.extra.BaseActivity;

import res.LayoutIds;

public class SignInActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_sign_in);
    }
}
