/*
 * Holds a list of teaching collections, each with an id, name, image id and a collected marker,
 * beside resultCd and resultMsg. Every value is text and null until set. The list getter returns
 * the stored list itself, so changes made through it remain in this bean.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

public class ListPlatformGatherReturnBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null when never set, unlike an empty list; callers must check before looping.
     */
    private List<ListPlatformGatherBean> listPlatformGather;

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

    public List<ListPlatformGatherBean> getListPlatformGather() {
        return listPlatformGather;
    }

    public void setListPlatformGather(List<ListPlatformGatherBean> listPlatformGather) {
        this.listPlatformGather = listPlatformGather;
    }

    public static class ListPlatformGatherBean {
        private String teachingGatherId;
        private String teachingGatherName;
        private String teachingGatherImgId;
        /**
         * Held as a String, not a boolean, so a caller has to compare its text; a null value is
         * passed through as is.
         */
        private String collected;

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public void setTeachingGatherImgId(String teachingGatherImgId) {
            this.teachingGatherImgId = teachingGatherImgId;
        }

        public String getCollected() {
            return collected;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }
    }
}
