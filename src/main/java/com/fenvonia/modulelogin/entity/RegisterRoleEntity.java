/*
 * Holds the member role type string used at registration, through a plain getter and setter.
 */
package com.fenvonia.modulelogin.entity;

public class RegisterRoleEntity {

    private String memberRoleType;

    public String getMemberRoleType() {
        return memberRoleType;
    }

    public void setMemberRoleType(String memberRoleType) {
        this.memberRoleType = memberRoleType;
    }

}
