/*
 * Holds a response made of a result code and a list of resource entries, each entry a set of
 * String fields with plain getters and setters. Nothing is validated or defaulted, so the list and
 * any entry field may be null.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

public class ListResourceBean {

    private String resultCd;
    /**
     * getResourceVoList returns this list itself, so edits made through it change the bean.
     */
    private List<ResourceVoListBean> resourceVoList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<ResourceVoListBean> getResourceVoList() {
        return resourceVoList;
    }

    public void setResourceVoList(List<ResourceVoListBean> resourceVoList) {
        this.resourceVoList = resourceVoList;
    }

    /**
     * Static nested, so entries can be created without an enclosing ListResourceBean instance.
     */
    public static class ResourceVoListBean {

        private String createTime;
        /**
         * filesize is text, so a reader must parse it before doing arithmetic; a null or
         * non-numeric value fails that parse.
         */
        private String filesize;
        private String orgId;
        /**
         * parentResId and resourceId are kept as received; nothing here checks that a parent id
         * matches any entry in the list.
         */
        private String parentResId;
        private String resourceFileId;
        private String resourceFileName;
        private String resourceId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getParentResId() {
            return parentResId;
        }

        public void setParentResId(String parentResId) {
            this.parentResId = parentResId;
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

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }
    }
}
