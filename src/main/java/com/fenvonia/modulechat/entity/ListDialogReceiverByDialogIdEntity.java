/*
 * Five string fields with plain getters and setters; the paging numbers are held as text, so
 * callers convert them, e.g. page 2 with 20 per page is set as "2" and "20".
 */
package com.fenvonia.modulechat.entity;

/**
 * Request body of listDialogReceiverByDialogId.json: one page of a dialog's messages.
 */
public class ListDialogReceiverByDialogIdEntity {
    /**
     * Never parsed here, so any text is accepted and no range is checked.
     */
    private String curPageNo;
    private String pageSize;
    /**
     * The receiver ids and the dialog id are set independently; nothing here requires any of them
     * to be present.
     */
    private String receiverMemberId;
    private String receiverMemberRoleId;
    private String dialogId;

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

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
}
