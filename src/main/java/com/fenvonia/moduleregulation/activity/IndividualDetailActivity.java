/*
 * Reuses the parent's progress screen unchanged. It sets the action bar title after
 * super.onCreate, so this title replaces any title the parent set there.
 */
package com.fenvonia.moduleregulation.activity;

import android.os.Bundle;

/**
 * 单位人员的学习进度：与「我的学习进度」同一画面，数据按调用方传来的 id、memberRoleId、statsYear、imageId、name 加载
 */
public class IndividualDetailActivity extends MineUnitIndividualDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("学习进度");
    }
}
