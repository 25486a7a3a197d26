/*
 * Holds a list of recent dialog summaries with a result code, a message and a total count kept as
 * text. Each DialogVoListBean pairs a dialog id with the other member's id, name and image id, the
 * latest content, the update time and an unread count, all as Strings. Fields start null, and the
 * getters return the stored references.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

public class ListRecentDialogBean {

    private String resultCd;
    private String resultMsg;
    /**
     * The total count is kept as text; parse it before comparing with dialogVoList.size(), which
     * this class never keeps in step.
     */
    private String totalCount;
    private List<DialogVoListBean> dialogVoList;

    public List<DialogVoListBean> getDialogVoList() {
        return dialogVoList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setDialogVoList(List<DialogVoListBean> dialogVoList) {
        this.dialogVoList = dialogVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public static class DialogVoListBean {

        private String content;
        /**
         * The unread count is a String: Integer.parseInt("3") gives 3, while null or empty text
         * throws NumberFormatException, so any display that needs a number must guard for those
         * cases first.
         */
        private String countUnread;
        private String dialogId;
        private String memberImageId;
        private String memberName;
        private String receiverMemberId;
        /**
         * updateTime is plain text, so sorting it as a String orders correctly only if every value
         * uses the same fixed-width format.
         */
        private String updateTime;

        public String getContent() {
            return content;
        }

        public String getCountUnread() {
            return countUnread;
        }

        public String getDialogId() {
            return dialogId;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getReceiverMemberId() {
            return receiverMemberId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCountUnread(String countUnread) {
            this.countUnread = countUnread;
        }

        public void setDialogId(String dialogId) {
            this.dialogId = dialogId;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setReceiverMemberId(String receiverMemberId) {
            this.receiverMemberId = receiverMemberId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
