/*
 * Carries a list of collected course gathers together with allCount, resultCd and resultMsg. Each
 * list entry is a ListCollectedGatherBean with String fields for the id, name, image id, update
 * time and isNew flag. All values are plain Strings that their getters and setters pass through
 * unchanged.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

public class ListCollectedGatherReturnBean {


    /**
     * A count held as a String. Nothing here checks that it matches the list size.
     */
    private String allCount;
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set. The setter stores the given list reference, so later changes to that list
     * show through the getter.
     */
    private List<ListCollectedGatherBean> listCollectedGather;

    public String getAllCount() {
        return allCount;
    }

    public List<ListCollectedGatherBean> getListCollectedGather() {
        return listCollectedGather;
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

    public void setListCollectedGather(List<ListCollectedGatherBean> listCollectedGather) {
        this.listCollectedGather = listCollectedGather;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * A static nested entry type, usable without an outer instance.
     */
    public static class ListCollectedGatherBean {

        /**
         * isNew is a String, so a flag value must be compared as text.
         */
        private String isNew;
        private String teachingGatherId;
        private String teachingGatherImgId;
        private String teachingGatherName;
        private String updateTime;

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
