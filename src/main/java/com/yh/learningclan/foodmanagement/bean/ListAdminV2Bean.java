/*
 * Holds a result code and message plus an adminList whose entries each carry a name, an imageId
 * and an adminId as strings.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListAdminV2Bean {
    /**
     * Null until set and returned by reference, so callers must treat an empty list and a null
     * list as different states.
     */
    private List<AdminListBean> adminList;
    private String resultCd;
    private String resultMsg;

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    public void setAdminList(List<AdminListBean> adminList) {
        this.adminList = adminList;
    }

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

    public static class AdminListBean {
        private String name;
        /**
         * imageId is an id string, not image data; turning it into an image happens outside this
         * class.
         */
        private String imageId;
        private String adminId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }
    }
}
