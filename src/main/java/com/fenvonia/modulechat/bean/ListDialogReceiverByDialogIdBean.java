/*
 * Holds a page of dialog messages: a member id, a result code and a total count, all kept as
 * strings, plus the list of message entries. ChatAdapter takes the entries and reads each one's
 * content, time, avatar and receiver id to build a row.
 */
package com.fenvonia.modulechat.bean;

import java.util.List;

public class ListDialogReceiverByDialogIdBean {

    private String memberId;
    private String resultCd;
    private String totalCount;
    private List<DialogReceiverVoListBean> dialogReceiverVoList;

    public List<DialogReceiverVoListBean> getDialogReceiverVoList() {
        return dialogReceiverVoList;
    }

    public void setDialogReceiverVoList(List<DialogReceiverVoListBean> dialogReceiverVoList) {
        this.dialogReceiverVoList = dialogReceiverVoList;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * A single message entry. ChatAdapter compares receiverMemberId with the logged-in member id
     * to pick the row layout, appends a resize query to memberImageId and parses createTime as a
     * long, so createTime must hold digits only.
     */
    public static class DialogReceiverVoListBean {

        private String content;
        private String createTime;
        private String memberImageId;
        private String receiverMemberId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public String getReceiverMemberId() {
            return receiverMemberId;
        }

        public void setReceiverMemberId(String receiverMemberId) {
            this.receiverMemberId = receiverMemberId;
        }
    }
}
