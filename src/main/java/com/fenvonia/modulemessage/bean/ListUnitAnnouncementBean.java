package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * Same layout as ListAnnouncementBean but a separate class. Its AnnouncementVoListBean is a
 * distinct type, so entries from one cannot be assigned to the other without copying.
 */
public class ListUnitAnnouncementBean {

    /**
     * count arrives as a string and stays null until set, so parse it before any arithmetic.
     */
    private String count;
    private String resultCd;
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

    /**
     * The list fields hold bare string ids and start null. Callers iterating adminIdList,
     * imageIdList or unitIdList must guard against null as well as empty.
     */
    public static class AnnouncementVoListBean {

        private String content;
        private String createTime;
        private String createUserid;
        private String id;
        private String readStatus;
        private String sender;
        private String title;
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
