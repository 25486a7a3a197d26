/*
 * Holds a list response of a result code, a result message, a top-level totalCount and rows of
 * notices. Its rows differ from SelectNoticeListBean's: they use sysNoticeId and sysNoticeMemberId
 * as identifiers and add noticeName, contentType, orgId and memberRoleId. They drop the title,
 * status and joinType fields. Every field is a string read and written through plain getters and
 * setters with no checks.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * 描述: 通知bean
 */

public class SelectSysNoticeListBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Separate from each row's own totalCount. Neither is computed from the other or from the list
     * size.
     */
    private String totalCount;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Returns the stored list itself, or null if unset, so callers should check before iterating.
     */
    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A row holds fourteen string fields. It shares only some of them with SelectNoticeListBean's
     * rows, so the two row types cannot be swapped for each other.
     */
    public static class DataBean {

        private String createTime;
        private String noticeContent;
        private String sysNoticeId;
        private String readStatus;
        private String noticeType;
        private String readCount;
        private String sysNoticeMemberId;
        private String noticeName;
        /**
         * contentType and noticeType are two independent strings, and this class gives neither a
         * meaning.
         */
        private String contentType;
        private String sender;
        private String orgName ;
        /**
         * orgId and orgName are stored independently, so setting one does not update the other.
         */
        private String orgId ;
        private String memberRoleId ;
        /**
         * Per-row count text that the caller parses if a number is needed. A null here comes back
         * as null, not as zero.
         */
        private String totalCount;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getSysNoticeId() {
            return sysNoticeId;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getSysNoticeMemberId() {
            return sysNoticeMemberId;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public String getContentType() {
            return contentType;
        }

        public String getSender() {
            return sender;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setSysNoticeId(String sysNoticeId) {
            this.sysNoticeId = sysNoticeId;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public void setSysNoticeMemberId(String sysNoticeMemberId) {
            this.sysNoticeMemberId = sysNoticeMemberId;
        }

        public void setNoticeName(String noticeName) {
            this.noticeName = noticeName;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }
}
