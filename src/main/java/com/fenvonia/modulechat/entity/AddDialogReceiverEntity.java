/*
 * Four string fields with plain getters and setters and no checks; any field left unset stays
 * null.
 */
package com.fenvonia.modulechat.entity;

/**
 * Request body of addDialogReceiver.json: one message to a receiver or into a dialog.
 */
public class AddDialogReceiverEntity {
    private String receiverMemberId;
    private String receiverMemberRoleId;
    private String dialogId;
    /**
     * The message text, stored exactly as given; this class checks neither its length nor whether
     * it is empty.
     */
    private String content;

    public String getReceiverMemberId() {
        return receiverMemberId;
    }

    public void setReceiverMemberId(String receiverMemberId) {
        this.receiverMemberId = receiverMemberId;
    }

    public String getReceiverMemberRoleId() {
        return receiverMemberRoleId;
    }

    public void setReceiverMemberRoleId(String receiverMemberRoleId) {
        this.receiverMemberRoleId = receiverMemberRoleId;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
