/*
 * Models a system notice detail reply in three nested levels: the outer bean carries a result code
 * and message, DataBean holds the notice's base record and an image list, and SysNoticeBaseBean
 * holds the notice's own fields. Every value is a String, a list or a nested bean with plain
 * getters and setters, so a caller reads getData().getSysNoticeBase() and must check each level
 * for null before going deeper.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

public class SelectSysNoticeDetailBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Stays null unless set; getData() then returns null, so any chained call needs a null check
     * first.
     */
    private DataBean data;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an instance of the outer bean.
     */
    public static class DataBean {

        private SysNoticeBaseBean sysNoticeBase;
        /**
         * The wildcard element type means entries come back as Object and must be cast by the
         * caller; nothing here fixes what an entry holds, and the list may be null or empty.
         */
        private List<?> sysNoticeImageList;

        public SysNoticeBaseBean getSysNoticeBase() {
            return sysNoticeBase;
        }

        public void setSysNoticeBase(SysNoticeBaseBean sysNoticeBase) {
            this.sysNoticeBase = sysNoticeBase;
        }

        public List<?> getSysNoticeImageList() {
            return sysNoticeImageList;
        }

        public void setSysNoticeImageList(List<?> sysNoticeImageList) {
            this.sysNoticeImageList = sysNoticeImageList;
        }

        /**
         * Flat record of one notice; ids, counts, status and time are all strings, so any
         * comparison or arithmetic needs a conversion by the caller.
         */
        public static class SysNoticeBaseBean {

            private String sysNoticeId;
            /**
             * This field and sysNoticeId carry the same names as the two fields of
             * SelectSysNoticeDetailEntity.
             */
            private String sysNoticeMemberId;
            private String orgId;
            private String orgName;
            private String sender;
            private String noticeName;
            private String noticeContent;
            /**
             * noticeType and contentType hold code values whose meaning is not fixed here; compare
             * them as strings, not by identity.
             */
            private String noticeType;
            private String contentType;
            /**
             * Kept as text in no format fixed by this class; parse it where a date or an ordering
             * is needed.
             */
            private String createTime;
            private String readStatus;
            /**
             * readCount and totalCount are separate strings: showing them as 3/10 just joins the
             * text, but a ratio needs both parsed and a guard for a total of 0 or null.
             */
            private String readCount;
            private String totalCount;
            private String memberRoleId;

            public String getSysNoticeId() {
                return sysNoticeId;
            }

            public void setSysNoticeId(String sysNoticeId) {
                this.sysNoticeId = sysNoticeId;
            }

            public String getSysNoticeMemberId() {
                return sysNoticeMemberId;
            }

            public void setSysNoticeMemberId(String sysNoticeMemberId) {
                this.sysNoticeMemberId = sysNoticeMemberId;
            }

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

            public String getSender() {
                return sender;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public String getNoticeName() {
                return noticeName;
            }

            public void setNoticeName(String noticeName) {
                this.noticeName = noticeName;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public void setNoticeContent(String noticeContent) {
                this.noticeContent = noticeContent;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public void setReadStatus(String readStatus) {
                this.readStatus = readStatus;
            }

            public String getReadCount() {
                return readCount;
            }

            public void setReadCount(String readCount) {
                this.readCount = readCount;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public String getMemberRoleId() {
                return memberRoleId;
            }

            public void setMemberRoleId(String memberRoleId) {
                this.memberRoleId = memberRoleId;
            }
        }
    }
}
