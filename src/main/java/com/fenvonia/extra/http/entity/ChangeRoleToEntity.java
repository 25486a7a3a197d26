/*
 * A data holder for the member role type string, with a plain getter and setter.
 */
package com.fenvonia.extra.http.entity;

/** The role a member switches to. */
public class ChangeRoleToEntity {
    private String memberRoleType;

    public String getMemberRoleType() {
        return memberRoleType;
    }

    public void setMemberRoleType(String memberRoleType) {
        this.memberRoleType = memberRoleType;
    }
}
