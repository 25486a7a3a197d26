package com.fenvonia.moduleregulation.activity;

/**
 * 食安管理人员的学习进度：调用方（FoodMembersActivity）传来的参数与 AdminIndividualDetailActivity 相同
 */
public class FoodIndividualDetailActivity extends AdminIndividualDetailActivity {
}
