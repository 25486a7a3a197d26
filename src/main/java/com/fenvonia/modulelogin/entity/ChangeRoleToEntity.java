/*
 * Holds the member role type string for a role switch, read and written through a plain getter and
 * setter.
 */
package com.fenvonia.modulelogin.entity;

/**
 * 切换角色实体类
 */
public class ChangeRoleToEntity {

    private String memberRoleType;

    public String getMemberRoleType() {
        return memberRoleType;
    }

    public void setMemberRoleType(String memberRoleType) {
        this.memberRoleType = memberRoleType;
    }
}
