/*
 * Holds a memberIds string and a memberRoleId string with plain setters and getters. The values
 * are stored as given, without validation, and returned unchanged.
 */
package com.fenvonia.modulechat.entity;

public class UpdateBbsShieldMemberEntity {

    //用户id
    private String memberIds;

    //用户角色
    private String memberRoleId;

    //设置被屏蔽的用户Id
    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

    //设置被屏蔽的用户角色Id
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
