/*
 * Holds a searchResource.json answer: a result code and message plus a list of DataBean entries,
 * each with ids, an owning org, a parentResId, a size, a sender name and a send time. Every value,
 * including the size and the time, is kept as a string, so any numeric or time handling happens in
 * the code that reads it. The orgId, orgType and parentResId names match fields of
 * SearchResourceEntity, and all five fields of DownloadResourceEntity appear in DataBean under the
 * same names.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * Answer of searchResource.json: one folder's entries (resType "1" = folder).
 */
public class SearchResourceBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set, and the getter hands back the stored list itself, so callers must check for
     * null before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String resourceId;
        private String resourceFileId;
        private String resourceFileName;
        private String resourceImgId;
        /**
         * resType is compared as text, so code reading it must match the exact string value rather
         * than a number.
         */
        private String resType;
        private String orgId;
        private String orgType;
        private String parentResId;
        /**
         * The size is a string, so sorting entries by it as text puts "10" before "9"; parse it
         * before comparing sizes.
         */
        private String filesize;
        private String peopleName;
        /**
         * sendTime is raw text that is not parsed here.
         */
        private String sendTime;

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceFileId() {
            return resourceFileId;
        }

        public void setResourceFileId(String resourceFileId) {
            this.resourceFileId = resourceFileId;
        }

        public String getResourceFileName() {
            return resourceFileName;
        }

        public void setResourceFileName(String resourceFileName) {
            this.resourceFileName = resourceFileName;
        }

        public String getResourceImgId() {
            return resourceImgId;
        }

        public void setResourceImgId(String resourceImgId) {
            this.resourceImgId = resourceImgId;
        }

        public String getResType() {
            return resType;
        }

        public void setResType(String resType) {
            this.resType = resType;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgType() {
            return orgType;
        }

        public void setOrgType(String orgType) {
            this.orgType = orgType;
        }

        public String getParentResId() {
            return parentResId;
        }

        public void setParentResId(String parentResId) {
            this.parentResId = parentResId;
        }

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public String getPeopleName() {
            return peopleName;
        }

        public void setPeopleName(String peopleName) {
            this.peopleName = peopleName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }
}
