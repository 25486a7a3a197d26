/*
 * Holds one answer: a result code and message plus a list of gather references. Each entry pairs a
 * class (id and number) with a gather (id, name and image id) and adds a new-teaching value and an
 * update time, all as Strings.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 班级的归集信息
 */
public class ListGatherRefBean {
    private String resultCd;
    private String resultMsg;
    /**
     * The same list reference goes in and out; null until set and distinct from an empty list.
     */
    private List<GatherRefListBean> gatherRefList;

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

    public List<GatherRefListBean> getGatherRefList() {
        return gatherRefList;
    }

    public void setGatherRefList(List<GatherRefListBean> gatherRefList) {
        this.gatherRefList = gatherRefList;
    }

    public static class GatherRefListBean {
        /**
         * Class id and number sit on each entry, so grouping entries by class means comparing
         * classId across them.
         */
        private String classId;
        private String classNo;
        private String teachingGatherId;
        private String teachingGatherName;
        /**
         * An image id only; turning it into an image is left to the caller.
         */
        private String teachingGatherImgId;
        /**
         * newTeaching is a String, not a boolean or count; its meaning and range are not checked
         * here.
         */
        private String newTeaching;
        /**
         * Kept as unparsed text, so ordering by it is string ordering unless the caller parses it
         * first.
         */
        private String updateTime;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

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

        public String getNewTeaching() {
            return newTeaching;
        }

        public void setNewTeaching(String newTeaching) {
            this.newTeaching = newTeaching;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }

}
