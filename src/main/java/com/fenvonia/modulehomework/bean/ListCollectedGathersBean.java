/*
 * Holds one answer: a result code and message plus a list of collected gathers, each with an id, a
 * name, an image id and an update time. Every field is a String and stays null until its setter
 * runs.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 归集独立收藏信息
 */
public class ListCollectedGathersBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Getter and setter pass the same list reference, so a caller that modifies the returned list
     * changes this bean.
     */
    private List<ListCollectedGatherBean> listCollectedGather;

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

    public List<ListCollectedGatherBean> getListCollectedGather() {
        return listCollectedGather;
    }

    public void setListCollectedGather(List<ListCollectedGatherBean> listCollectedGather) {
        this.listCollectedGather = listCollectedGather;
    }

    public static class ListCollectedGatherBean {
        /**
         * Entries are plain records; nothing here prevents two entries with the same
         * teachingGatherId.
         */
        private String teachingGatherId;
        private String teachingGatherName;
        private String teachingGatherImgId;
        /**
         * Update time is raw text, so sorting by it follows string order: "9:00" sorts after
         * "10:00" unless the format is fixed-width.
         */
        private String updateTime;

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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }

}
