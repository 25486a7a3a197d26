/*
 * Carries a single member role id as a plain mutable value with a getter and setter.
 */
package com.yh.learningclan.foodmanagement.entity;

public class DeleteMemberCertManageEntity {
    private String memberRoleId;

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
