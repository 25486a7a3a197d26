/*
 * Shows the parent's progress screen unchanged. It sets only the action bar title, after
 * super.onCreate, so this title replaces any title the parent set there.
 */
package com.fenvonia.moduleregulation.activity;

import android.os.Bundle;

/**
 * 监管机构人员的学习进度：调用方传来 id、memberRoleId、statsYear、imageId、name，画面同「我的学习进度」
 */
public class AdminIndividualDetailActivity extends MineUnitIndividualDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("学习进度");
    }
}
