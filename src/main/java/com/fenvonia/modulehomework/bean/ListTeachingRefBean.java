/*
 * Models a result made of a result code, a result message and a list of teaching-reference
 * records, each record being a flat set of string fields. Every value is held as a String with no
 * parsing, defaults or validation, so a new instance has all fields null until its setters are
 * called. Getters and setters only read and write fields. The list is stored and returned as the
 * same reference, so a caller that changes the returned list changes the bean's content.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so resultCd, resultMsg and the list all start as
 * null.
 */
public class ListTeachingRefBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null until set rather than an empty list, so code that loops over
     * getTeachingRefLearningBoList() must check for null first.
     */
    private List<TeachingRefLearningBoListBean> teachingRefLearningBoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result alters this bean.
     */
    public List<TeachingRefLearningBoListBean> getTeachingRefLearningBoList() {
        return teachingRefLearningBoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Keeps the caller's list reference as given, including null, and later changes to that list
     * show through the getter.
     */
    public void setTeachingRefLearningBoList(List<TeachingRefLearningBoListBean> teachingRefLearningBoList) {
        this.teachingRefLearningBoList = teachingRefLearningBoList;
    }

    /**
     * Static nested type, so records can be created with new
     * ListTeachingRefBean.TeachingRefLearningBoListBean() without an outer instance.
     */
    public static class TeachingRefLearningBoListBean {

        private String classId;
        private String classNo;
        /**
         * Count and page values such as this one, currentPageNo and totalPage are Strings. Any
         * arithmetic or comparison needs parsing by the caller, which must also handle null and
         * non-numeric text. For example, "10" sorts before "3" when compared as text.
         */
        private String countLearning;
        private String currentPageNo;
        private String finishedThisYear;
        /**
         * Flags such as isNew, isOpen and finishedThisYear are kept as raw strings, and no boolean
         * conversion happens here.
         */
        private String isNew;
        private String isOpen;
        /**
         * Time values such as learningTime, sendTime and updateTime are plain Strings with no date
         * parsing or format check in this class.
         */
        private String learningTime;
        private String learningType;
        private String nowGrade;
        private String planName;
        private String schoolName;
        private String sendTime;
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

        public String getFinishedThisYear() {
            return finishedThisYear;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getIsOpen() {
            return isOpen;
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

        public String getSendTime() {
            return sendTime;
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

        public void setFinishedThisYear(String finishedThisYear) {
            this.finishedThisYear = finishedThisYear;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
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

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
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
