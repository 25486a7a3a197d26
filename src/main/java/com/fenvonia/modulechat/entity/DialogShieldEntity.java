/*
 * Carries a receiver member id and that receiver's role id as two string fields with plain setters
 * and getters. Nothing here checks or converts the values.
 */
package com.fenvonia.modulechat.entity;

public class DialogShieldEntity {

    private String receiverMemberId;
    private String receiverMemberRoleId;

    //用户id
    public void setReceiverMemberId(String receiverMemberId) {
        this.receiverMemberId = receiverMemberId;
    }

    public void setReceiverMemberRoleId(String receiverMemberRoleId) {
        this.receiverMemberRoleId = receiverMemberRoleId;
    }

    public String getReceiverMemberId() {
        return receiverMemberId;
    }

    public String getReceiverMemberRoleId() {
        return receiverMemberRoleId;
    }
}
