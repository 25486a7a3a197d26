/*
 * Stores a result code, a result message and a list of class records as plain mutable fields, each
 * with one getter and one setter and no logic beyond storing and returning values. The outer
 * object carries the overall outcome, and DataBean carries one record per element of the data
 * list; the two are linked only through that list. Every field starts as null and stays null until
 * its setter runs, so readers must null-check both the list and each String they use. Nothing here
 * copies, validates or converts a value.
 */
package com.fenvonia.modulelogin.bean;

import java.util.List;

/**
 * No code here ties resultCd to data, so a bean can hold a code alongside a null, empty or
 * populated list in any combination.
 */
public class ClassBean {

    /**
     * Kept as a String rather than a number or enum, so checks against it are string comparisons;
     * calling equals on it while it is null throws NullPointerException, and putting the constant
     * on the left avoids that.
     */
    private String resultCd;
    private String resultMsg;
    /**
     * Null until setData runs; an empty list and a null list are different states, and nothing
     * here turns one into the other.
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

    /**
     * Returns the stored reference itself, not a copy, so adding to or removing from the returned
     * list changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show through
     * getData; null is accepted and simply stored.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record per element of data. Being a static nested class it is built with new
     * ClassBean.DataBean() and needs no ClassBean instance. Every field is a String, including
     * those whose names suggest counts, dates or flags, so any arithmetic, date handling or
     * boolean test must parse the text first and decide what to do with null or malformed values.
     */
    public static class DataBean {
        /**
         * These first ten fields sit outside the name-ordered run that starts at adminId, while
         * the accessors below follow field-name order throughout, so find a field's accessors by
         * name rather than by position.
         */
        private String classAllName;
        private String schoolName;
        private String memberName;
        private String nowGrade;
        private String recommendFlag;
        private String imageId;
        private String className;
        private String historyClass;
        /**
         * Like each other time-named field here, held as raw text with no parsing or time-zone
         * handling, so the value is exactly what the setter received.
         */
        private String premiumTime;
        private String classSubType;
        private String adminId;
        private String adminRoleId;
        private String alertTime;
        private String applyFlag;
        private String applyStatus;
        private String areaName;
        private String authorityTime;
        private String birthday;
        private String classArea;
        private String classCode;
        private String classDesc;
        private String classId;
        private String classNo;
        /**
         * A single String, not a collection; any list structure inside the text has to be split or
         * parsed by the caller.
         */
        private String classPersonList;
        private String classType;
        /**
         * createTime and createTimeStr are independent fields; setting one never updates the
         * other, so they can disagree, or one can be null while the other is set.
         */
        private String createTime;
        private String createTimeStr;
        private String createUserid;
        private String endTime;
        /**
         * A count held as text: Integer.parseInt turns "12" into 12 but throws
         * NumberFormatException for null or for text such as "abc", so any conversion must guard
         * both cases.
         */
        private String groupCount;
        private String homepageDisplay;
        /**
         * isOpen and isValid are Strings, not booleans; Boolean.parseBoolean would treat every
         * value other than a case-insensitive "true" as false, so tests should compare against the
         * literal values the producer actually stores.
         */
        private String isOpen;
        private String isValid;
        private String nickname;
        private String nowAge;
        private String provinceName;
        private String qrcode;
        /**
         * An ordering value held as text: sorting records by it with String comparison puts "10"
         * before "9", so parse it to a number first if numeric order is needed.
         */
        private String rowRank;
        private String schoolId;
        private String schoolTypeName;
        private String schoolingLength;
        private String shieldClass;
        private String startGrade;
        private String startTime;
        private String startYear;
        private String studentCount;
        private String teacherName;
        private String updateTime;
        private String updateUserid;

        /**
         * From here on each accessor reads or replaces exactly one field with no checks, in
         * field-name order.
         */
        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public String getAlertTime() {
            return alertTime;
        }

        public void setAlertTime(String alertTime) {
            this.alertTime = alertTime;
        }

        public String getApplyFlag() {
            return applyFlag;
        }

        public void setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAuthorityTime() {
            return authorityTime;
        }

        public void setAuthorityTime(String authorityTime) {
            this.authorityTime = authorityTime;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getClassAllName() {
            return classAllName;
        }

        public void setClassAllName(String classAllName) {
            this.classAllName = classAllName;
        }

        public String getClassArea() {
            return classArea;
        }

        public void setClassArea(String classArea) {
            this.classArea = classArea;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        /**
         * An identifier held as a String; comparing two records' ids needs equals, because ==
         * compares references and can be false for equal text.
         */
        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getClassPersonList() {
            return classPersonList;
        }

        public void setClassPersonList(String classPersonList) {
            this.classPersonList = classPersonList;
        }

        public String getClassSubType() {
            return classSubType;
        }

        public void setClassSubType(String classSubType) {
            this.classSubType = classSubType;
        }

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(String groupCount) {
            this.groupCount = groupCount;
        }

        public String getHistoryClass() {
            return historyClass;
        }

        public void setHistoryClass(String historyClass) {
            this.historyClass = historyClass;
        }

        public String getHomepageDisplay() {
            return homepageDisplay;
        }

        public void setHomepageDisplay(String homepageDisplay) {
            this.homepageDisplay = homepageDisplay;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNowAge() {
            return nowAge;
        }

        public void setNowAge(String nowAge) {
            this.nowAge = nowAge;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public String getPremiumTime() {
            return premiumTime;
        }

        public void setPremiumTime(String premiumTime) {
            this.premiumTime = premiumTime;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }

        public String getRowRank() {
            return rowRank;
        }

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolTypeName() {
            return schoolTypeName;
        }

        public void setSchoolTypeName(String schoolTypeName) {
            this.schoolTypeName = schoolTypeName;
        }

        public String getSchoolingLength() {
            return schoolingLength;
        }

        public void setSchoolingLength(String schoolingLength) {
            this.schoolingLength = schoolingLength;
        }

        public String getShieldClass() {
            return shieldClass;
        }

        public void setShieldClass(String shieldClass) {
            this.shieldClass = shieldClass;
        }

        public String getStartGrade() {
            return startGrade;
        }

        public void setStartGrade(String startGrade) {
            this.startGrade = startGrade;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartYear() {
            return startYear;
        }

        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        /**
         * Returns the count text unchanged; a total across records needs each value parsed, with
         * nulls skipped or defaulted before adding.
         */
        public String getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(String studentCount) {
            this.studentCount = studentCount;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        /**
         * Like every other setter here, it accepts null and overwrites any earlier value outright.
         */
        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }
    }
}
