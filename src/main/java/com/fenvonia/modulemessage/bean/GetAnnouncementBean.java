/*
 * Holds a single announcement record next to a result code and message. The nested
 * AnnouncementVoBean keeps the text, sender, status and id fields as Strings, plus a list of
 * ImageIdListBean wrappers that each carry one image id. All members are plain fields with getters
 * and setters and no checks, so any of them, the nested record included, may be null until set.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

public class GetAnnouncementBean {

    /**
     * Null until setAnnouncementVo runs, so a caller must check it before chaining
     * getAnnouncementVo().getTitle(), or that call throws NullPointerException.
     */
    private AnnouncementVoBean announcementVo;
    private String resultCd;
    private String resultMsg;

    public AnnouncementVoBean getAnnouncementVo() {
        return announcementVo;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setAnnouncementVo(AnnouncementVoBean announcementVo) {
        this.announcementVo = announcementVo;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public static class AnnouncementVoBean {

        /**
         * Kept as one String, unlike the List<String> adminIdList of
         * ListAnnouncementBean.AnnouncementVoListBean, so values cannot be assigned directly
         * between the two types.
         */
        private String adminIdList;
        private String content;
        /**
         * The time is plain text, so any ordering or date arithmetic needs parsing by the caller.
         */
        private String createTime;
        private String createUserid;
        private String id;
        /**
         * A raw status String; no set of allowed values is enforced, so compare it with equals on
         * the exact text.
         */
        private String readStatus;
        private String sender;
        private String title;
        private String unitIdList;
        /**
         * Each element wraps one image id in an object, where ListAnnouncementBean keeps bare
         * String ids; the i-th id is read as getImageIdList().get(i).getImageId().
         */
        private List<ImageIdListBean> imageIdList;

        public String getAdminIdList() {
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

        public String getUnitIdList() {
            return unitIdList;
        }

        public List<ImageIdListBean> getImageIdList() {
            return imageIdList;
        }

        public void setAdminIdList(String adminIdList) {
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

        public void setUnitIdList(String unitIdList) {
            this.unitIdList = unitIdList;
        }

        public void setImageIdList(List<ImageIdListBean> imageIdList) {
            this.imageIdList = imageIdList;
        }

        /**
         * Single-field wrapper for one image id, null until set.
         */
        public static class ImageIdListBean {

            private String imageId;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }
        }
    }
}
