/*
 * Holds recent notice summaries, one per group, with a result code, a message and a total count
 * kept as text. Its nested NoticeVoListBean has the same simple name as
 * ListNoticeBean.NoticeVoListBean but is a separate type with different fields, such as classNo
 * and countUnread. Code that uses it must therefore qualify it with the outer class name to pick
 * the right one.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

public class ListRecentNoticeBean {

    private String resultCd;
    private String resultMsg;
    /**
     * The total is kept as text and is not tied to noticeVoList.size().
     */
    private String totalCount;
    private List<NoticeVoListBean> noticeVoList;

    public List<NoticeVoListBean> getNoticeVoList() {
        return noticeVoList;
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

    public void setNoticeVoList(List<NoticeVoListBean> noticeVoList) {
        this.noticeVoList = noticeVoList;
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

    /**
     * This type is separate from ListNoticeBean.NoticeVoListBean, so a value of one cannot be
     * assigned to the other. Only their shared fields, groupId, groupType, imageId, noticeTitle,
     * orgName and createTime, carry the same names.
     */
    public static class NoticeVoListBean {

        /**
         * classNo is only stored; nothing here reads it or checks its contents.
         */
        private String classNo;
        /**
         * The unread count is text: Integer.parseInt("0") gives 0, but null throws
         * NumberFormatException, so check for null before parsing.
         */
        private String countUnread;
        private String createTime;
        private String groupId;
        private String groupType;
        private String imageId;
        private String noticeTitle;
        private String orgName;

        public String getClassNo() {
            return classNo;
        }

        public String getCountUnread() {
            return countUnread;
        }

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

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public void setCountUnread(String countUnread) {
            this.countUnread = countUnread;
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

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
