/*
 * Holds a list response of a result code, a result message, a top-level totalCount and a list of
 * notice rows. Each row carries the same thirteen string fields as NoticeBaseBean in
 * SelectNoticeDetailBean, such as title, content, sender, read status and counts. Getters return
 * exactly what the setters stored. The types do no parsing, checking or copying.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

public class SelectNoticeListBean {

    private String resultCd;
    private String resultMsg;
    /**
     * This top-level count is kept as a String and is separate from the totalCount inside each
     * row. Nothing here keeps the two equal, and neither is derived from the size of data.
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
     * Returns the stored list reference or null. data.size() gives the number of rows actually
     * held, and nothing ties that number to totalCount.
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
     * One row per notice. It is a different class from SelectNoticeDetailBean.DataBean despite the
     * shared simple name, so imports must name the intended outer class.
     */
    public static class DataBean {

        private String createTime;
        private String noticeContent;
        private String noticeTitle;
        private String readStatus;
        /**
         * Counts are text. A readCount of "2" and a totalCount of "5" must be parsed before
         * computing a difference such as 5 - 2 = 3, and a null value makes Integer.parseInt throw.
         */
        private String readCount;
        private String noticeId;
        private String noticeStatus;
        private String totalCount;
        private String sender;
        private String noticeType;
        private String noticeMemberId;
        private String joinType ;
        private String orgName;

        /**
         * The orgName and joinType accessors sit apart from the rest but work the same way, as a
         * plain get and set with no checks.
         */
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

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeStatus() {
            return noticeStatus;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getSender() {
            return sender;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getNoticeMemberId() {
            return noticeMemberId;
        }

        public String getJoinType() {
            return joinType;
        }

        public void setJoinType(String joinType) {
            this.joinType = joinType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeStatus(String noticeStatus) {
            this.noticeStatus = noticeStatus;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }

        public void setNoticeMemberId(String noticeMemberId) {
            this.noticeMemberId = noticeMemberId;
        }
    }
}
