/*
 * Holds a list of notice summaries with a result code and a total count kept as text. Each
 * NoticeVoListBean carries ids for the notice, its group, its member and two image fields. It also
 * holds the title, content, sender, organisation name, creation time and read status, all as
 * Strings with no checks. The list and every field stay null until set, and the getters return the
 * stored references.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

public class ListNoticeBean {

    private String resultCd;
    /**
     * This is text, not a number, so Integer.parseInt is needed for arithmetic: "25" parses to 25,
     * while null or empty text throws NumberFormatException. This class does not keep the value
     * equal to noticeVoList.size().
     */
    private String totalCount;
    private List<NoticeVoListBean> noticeVoList;

    public List<NoticeVoListBean> getNoticeVoList() {
        return noticeVoList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setNoticeVoList(List<NoticeVoListBean> noticeVoList) {
        this.noticeVoList = noticeVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public static class NoticeVoListBean {

        private String createTime;
        private String groupId;
        private String groupType;
        /**
         * Two image fields sit side by side: imageId and noticeImageId are independent Strings,
         * and neither is derived from the other.
         */
        private String imageId;
        private String noticeContent;
        private String noticeId;
        private String noticeImageId;
        /**
         * noticeMemberId is stored apart from noticeId, and neither is checked against the other.
         */
        private String noticeMemberId;
        private String noticeTitle;
        private String orgName;
        /**
         * The read status is raw text, so comparisons must use equals on the exact string, not ==.
         */
        private String readStatus;
        private String sender;

        public String getCreateTime() {
            return createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getImageId() {
            return imageId;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeImageId() {
            return noticeImageId;
        }

        public String getNoticeMemberId() {
            return noticeMemberId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getSender() {
            return sender;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeImageId(String noticeImageId) {
            this.noticeImageId = noticeImageId;
        }

        public void setNoticeMemberId(String noticeMemberId) {
            this.noticeMemberId = noticeMemberId;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }
    }
}
