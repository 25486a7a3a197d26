/*
 * Stores a memberIds string and a memberRoleId string and returns them unchanged. The setters and
 * getters do no checks or conversion.
 */
package com.fenvonia.modulechat.entity;

public class RemoveBbsShieldMemberEntity {

    //用户id
    private String memberIds;

    //用户角色
    private String memberRoleId;

    //设置被屏蔽的用户id
    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public String getMemberIds() {
        return memberIds;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }
}
