/*
 * Carries a list of ListPlantformGatherBean entries together with allCount, resultCd and
 * resultMsg. Each entry holds String fields for a gather's id, name, image id, update time and
 * isNew, plus collected and countCollected. The getters and setters only read and write the
 * fields; no value is checked, parsed or defaulted.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * The class and its list keep the spelling Plantform in their names and accessors.
 */
public class ListPlantformGatherReturnBean {


    private String allCount;
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set. The setter keeps the caller's own list object rather than a copy.
     */
    private List<ListPlantformGatherBean> listPlantformGather;

    public String getAllCount() {
        return allCount;
    }

    public List<ListPlantformGatherBean> getListPlantformGather() {
        return listPlantformGather;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public void setListPlantformGather(List<ListPlantformGatherBean> listPlantformGather) {
        this.listPlantformGather = listPlantformGather;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * A static nested entry type, so entries exist independently of any outer instance.
     */
    public static class ListPlantformGatherBean {

        /**
         * collected and countCollected are both Strings. A caller that wants a number from
         * countCollected must parse it and handle null.
         */
        private String collected;
        private String countCollected;
        private String isNew;
        private String teachingGatherId;
        private String teachingGatherImgId;
        private String teachingGatherName;
        /**
         * Stored as given, with no time format enforced here.
         */
        private String updateTime;

        public String getCollected() {
            return collected;
        }

        public String getCountCollected() {
            return countCollected;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }

        public void setCountCollected(String countCollected) {
            this.countCollected = countCollected;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public void setTeachingGatherImgId(String teachingGatherImgId) {
            this.teachingGatherImgId = teachingGatherImgId;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
