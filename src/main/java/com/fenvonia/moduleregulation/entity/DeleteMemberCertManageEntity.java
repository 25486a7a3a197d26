/*
 * Carries a single memberRoleId String with a getter and setter; it stays null until set.
 */
package com.fenvonia.moduleregulation.entity;

//移出人员请求参数
public class DeleteMemberCertManageEntity {

    private String memberRoleId;

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
