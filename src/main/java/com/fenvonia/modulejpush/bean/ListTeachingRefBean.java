/*
 * Holds one parsed teaching-reference list response: a result code, a result message and a list of
 * per-entry records. The outer class carries the status pair next to the list, and the nested
 * static class carries one entry's class, school, plan, teaching identifiers, learning progress
 * and update time. Both classes are plain mutable holders with a no-argument constructor and
 * getter/setter pairs, so a serializer can fill them by property name. No value is validated or
 * converted on the way in or out.
 */
package com.fenvonia.modulejpush.bean;

import java.util.List;

public class ListTeachingRefBean {

    /**
     * The result code is kept as text, so callers compare it as a string rather than as a number.
     */
    private String resultCd;
    private String resultMsg;

    /**
     * Stays null until the setter is called, so a response without this list leaves the getter
     * returning null rather than an empty list.
     */
    private List<TeachingRefLearningBoListBean> teachingRefLearningBoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<TeachingRefLearningBoListBean> getTeachingRefLearningBoList() {
        return teachingRefLearningBoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTeachingRefLearningBoList(List<TeachingRefLearningBoListBean> teachingRefLearningBoList) {
        this.teachingRefLearningBoList = teachingRefLearningBoList;
    }

    /**
     * Declared static so it can be built without an outer instance, one object per list element.
     * Every field is a String, including those named for counts, pages and times, so callers must
     * parse them before doing arithmetic or ordering.
     */
    public static class TeachingRefLearningBoListBean {
        private String classId;
        private String classNo;
        /**
         * Like the page fields below, this is stored as text; a value such as "3" has to be parsed
         * before it is added to or compared with another count.
         */
        private String countLearning;
        /**
         * Together with totalPage this can describe reading progress, for example "5" of "20", but
         * neither value is checked against the other.
         */
        private String currentPageNo;
        private String isNew;
        private String learningTime;
        private String learningType;
        private String nowGrade;
        private String planName;
        private String schoolName;
        private String teachingId;
        private String teachingRefId;
        private String teachingVersionId;
        private String totalPage;
        private String updateTime;

        public String getClassId() {
            return classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getCountLearning() {
            return countLearning;
        }

        public String getCurrentPageNo() {
            return currentPageNo;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getLearningTime() {
            return learningTime;
        }

        public String getLearningType() {
            return learningType;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public String getPlanName() {
            return planName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getTeachingId() {
            return teachingId;
        }

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public String getTeachingVersionId() {
            return teachingVersionId;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public void setCountLearning(String countLearning) {
            this.countLearning = countLearning;
        }

        public void setCurrentPageNo(String currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public void setLearningTime(String learningTime) {
            this.learningTime = learningTime;
        }

        public void setLearningType(String learningType) {
            this.learningType = learningType;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setTeachingId(String teachingId) {
            this.teachingId = teachingId;
        }

        public void setTeachingRefId(String teachingRefId) {
            this.teachingRefId = teachingRefId;
        }

        public void setTeachingVersionId(String teachingVersionId) {
            this.teachingVersionId = teachingVersionId;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
