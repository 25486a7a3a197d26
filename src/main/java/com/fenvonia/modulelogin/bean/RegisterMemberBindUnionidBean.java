package com.fenvonia.modulelogin.bean;

/** Answer of registerMemberBindUnionid.json: the same login answer as a WeChat login. */
public class RegisterMemberBindUnionidBean extends WeChatLoginBean {
}
