/*
 * Holds the detail of one notice as a result code and message wrapped around a single data object.
 * That object groups a base record with the notice's text, sender, type, status and counts, plus
 * separate lists of attached files, images, members and comments. Each nested type is a plain
 * holder whose getters return exactly what the setters stored, so any field or list stays null
 * until set. Counts and times are all kept as strings, and any parsing is left to the caller.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * 描述:通知详情Bean
 */

public class SelectNoticeDetailBean {

    /**
     * This is a single object rather than a list, unlike SelectNoticeListBean, where data is a
     * list of rows.
     */
    private DataBean data;
    private String resultCd;
    private String resultMsg;

    /**
     * Returns null if data was never set, so reaching noticeBase through it needs a null check
     * first.
     */
    public DataBean getData() {
        return data;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Groups the parts of one notice. The lists are held by reference and are not copied on the
     * way in or out.
     */
    public static class DataBean {
        private List<NoticeFileListBean> noticeFileList;
        private NoticeBaseBean noticeBase;
        /**
         * The element type is a wildcard. Nothing except null can be added through this reference,
         * and each element read back is only an Object, so callers must cast to the type they
         * expect.
         */
        private List<?> noticeCommentList;
        private List<NoticeImageListBean> noticeImageList;
        private List<NoticeMemberListBean> noticeMemberList;

        /**
         * Returns the stored list itself, so changes made through it are seen by later callers of
         * this getter.
         */
        public List<NoticeFileListBean> getNoticeFileList() {
            return noticeFileList;
        }

        public NoticeBaseBean getNoticeBase() {
            return noticeBase;
        }

        public List<?> getNoticeCommentList() {
            return noticeCommentList;
        }

        public List<NoticeImageListBean> getNoticeImageList() {
            return noticeImageList;
        }

        public List<NoticeMemberListBean> getNoticeMemberList() {
            return noticeMemberList;
        }

        /**
         * Stores the given reference directly. Passing null clears the list rather than emptying
         * it.
         */
        public void setNoticeFileList(List<NoticeFileListBean> noticeFileList) {
            this.noticeFileList = noticeFileList;
        }

        public void setNoticeBase(NoticeBaseBean noticeBase) {
            this.noticeBase = noticeBase;
        }

        public void setNoticeCommentList(List<?> noticeCommentList) {
            this.noticeCommentList = noticeCommentList;
        }

        public void setNoticeImageList(List<NoticeImageListBean> noticeImageList) {
            this.noticeImageList = noticeImageList;
        }

        public void setNoticeMemberList(List<NoticeMemberListBean> noticeMemberList) {
            this.noticeMemberList = noticeMemberList;
        }

        /**
         * noticeFileList
         */
        public static class NoticeFileListBean {

            /**
             * Holds the same seven string fields as NoticeImageListBean, but the two are separate
             * types. A list of one cannot be passed to the setter that expects the other.
             */
            private String createUserid;
            /**
             * imageId and noticeImageId are two distinct strings, and nothing here links them or
             * checks one against the other.
             */
            private String imageId;
            private String noticeId;
            private String createTime;
            private String fileType;
            private String noticeImageId;
            /**
             * Kept as a String, so any sort on it compares text: for example, "10" sorts before
             * "9".
             */
            private String serialNo;

            public String getCreateUserid() {
                return createUserid;
            }

            public String getImageId() {
                return imageId;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFileType() {
                return fileType;
            }

            public String getNoticeImageId() {
                return noticeImageId;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setCreateUserid(String createUserid) {
                this.createUserid = createUserid;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setNoticeImageId(String noticeImageId) {
                this.noticeImageId = noticeImageId;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }
        }

        /**
         * noticeBase
         */
        public static class NoticeBaseBean {

            /**
             * All thirteen fields are strings, the counts included.
             */
            private String createTime;
            private String noticeTitle;
            private String noticeContent;
            private String noticeType;
            /**
             * readCount and totalCount are text, so arithmetic needs parsing first. For example,
             * Integer.parseInt("3") gives 3, while a null or non-numeric value makes that call
             * throw NumberFormatException.
             */
            private String readCount;
            private String readStatus;
            private String totalCount;
            private String noticeStatus;
            private String noticeId;
            /**
             * This identifier is separate from noticeId. Both are stored as given, with no link
             * checked between them.
             */
            private String noticeMemberId;
            private String sender;
            /**
             * SelectNoticeListBean.DataBean holds the same field set, joinType and orgName
             * included. Neither type knows the other, so converting between them is done field by
             * field.
             */
            private String joinType ;
            private String orgName;

            public String getCreateTime() {
                return createTime;
            }

            public String getNoticeTitle() {
                return noticeTitle;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public String getReadCount() {
                return readCount;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getNoticeStatus() {
                return noticeStatus;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public String getNoticeMemberId() {
                return noticeMemberId;
            }

            public String getSender() {
                return sender;
            }

            public String getJoinType() {
                return joinType;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setJoinType(String joinType) {
                this.joinType = joinType;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setNoticeMemberId(String noticeMemberId) {
                this.noticeMemberId = noticeMemberId;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setNoticeTitle(String noticeTitle) {
                this.noticeTitle = noticeTitle;
            }

            public void setNoticeContent(String noticeContent) {
                this.noticeContent = noticeContent;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public void setReadCount(String readCount) {
                this.readCount = readCount;
            }

            public void setReadStatus(String readStatus) {
                this.readStatus = readStatus;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setNoticeStatus(String noticeStatus) {
                this.noticeStatus = noticeStatus;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }
        }

        /**
         * noticeMemberList
         */
        public static class NoticeMemberListBean {

            /**
             * A per-member record whose readStatus is separate from the one in NoticeBaseBean.
             * Nothing here keeps the two in step.
             */
            private String updateTime;
            private String readStatus;
            /**
             * The role id is stored as given, and this class does no lookup from it to a member
             * name.
             */
            private String memberRoleId;
            private String memberName;

            public String getUpdateTime() {
                return updateTime;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public String getMemberRoleId() {
                return memberRoleId;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setReadStatus(String readStatus) {
                this.readStatus = readStatus;
            }

            public void setMemberRoleId(String memberRoleId) {
                this.memberRoleId = memberRoleId;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }
        }

        /**
         * noticeImageList
         */
        public static class NoticeImageListBean {

            /**
             * Same shape as NoticeFileListBean. The two share no code, so a field added to one
             * must be added to the other by hand if both are to match.
             */
            private String createUserid;
            private String imageId;
            private String noticeId;
            private String createTime;
            private String fileType;
            private String noticeImageId;
            /**
             * Text like every other field here, so ordering entries by it is a string comparison,
             * not a numeric one.
             */
            private String serialNo;

            public String getCreateUserid() {
                return createUserid;
            }

            public String getImageId() {
                return imageId;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFileType() {
                return fileType;
            }

            public String getNoticeImageId() {
                return noticeImageId;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setCreateUserid(String createUserid) {
                this.createUserid = createUserid;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setNoticeImageId(String noticeImageId) {
                this.noticeImageId = noticeImageId;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }
        }
    }
}
