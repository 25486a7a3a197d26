/*
 * Holds a page of announcement summaries: a result code, a count kept as text, and a list of
 * AnnouncementVoListBean entries whose admin, image and unit ids are each a List<String>.
 * ListUnitAnnouncementBean extends this class with no members of its own, so both share these
 * fields and accessors. All values are null until their setters run.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

public class ListAnnouncementBean {

    /**
     * Kept as a String, so numeric use needs parsing: Integer.parseInt("12") gives 12, while null
     * or non-digit text throws NumberFormatException instead of yielding 0. Nothing ties this
     * value to the size of announcementVoList.
     */
    private String count;
    private String resultCd;
    /**
     * Unlike GetAnnouncementBean, this type has a result code but no result message.
     */
    private List<AnnouncementVoListBean> announcementVoList;

    public List<AnnouncementVoListBean> getAnnouncementVoList() {
        return announcementVoList;
    }

    public String getCount() {
        return count;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setAnnouncementVoList(List<AnnouncementVoListBean> announcementVoList) {
        this.announcementVoList = announcementVoList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public static class AnnouncementVoListBean {

        private String content;
        private String createTime;
        private String createUserid;
        private String id;
        /**
         * A raw status String; no set of allowed values is enforced.
         */
        private String readStatus;
        private String sender;
        private String title;
        /**
         * Ids are held here as lists of bare Strings, while the single-announcement
         * AnnouncementVoBean keeps adminIdList as one String and its images as wrapper objects.
         */
        private List<String> adminIdList;
        private List<String> imageIdList;
        private List<String> unitIdList;

        public List<String> getAdminIdList() {
            return adminIdList;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public String getId() {
            return id;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getSender() {
            return sender;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getImageIdList() {
            return imageIdList;
        }

        public List<String> getUnitIdList() {
            return unitIdList;
        }

        public void setAdminIdList(List<String> adminIdList) {
            this.adminIdList = adminIdList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImageIdList(List<String> imageIdList) {
            this.imageIdList = imageIdList;
        }

        public void setUnitIdList(List<String> unitIdList) {
            this.unitIdList = unitIdList;
        }
    }
}
