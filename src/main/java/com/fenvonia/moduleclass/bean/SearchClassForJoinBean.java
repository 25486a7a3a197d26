/*
 * Holds a total count, a result code, a result message and a list of ClasslistBean records, where
 * each record is a flat set of text fields. Values move only through setters in and getters out,
 * with no conversion, validation or link between fields, so the bean returns exactly what it was
 * given and null for anything never set. ClasslistBean carries the same fields as
 * ClassBean.DataBean except authorityTime, but the two types are unrelated, so moving data between
 * them means copying field by field. No call order is required.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * Built through the implicit no-argument constructor and then filled by setters. No field is
 * final, so any value can be replaced at any time.
 */
public class SearchClassForJoinBean {

    /**
     * Kept apart from classlist, and nothing ties it to the list's size: totalCount "25" with a
     * list of 10 elements, or with a null list, is accepted as is. A caller wanting a number must
     * parse it and handle NumberFormatException for null or non-numeric text.
     */
    private String totalCount;
    /**
     * Result code as text, with no interpretation here. Compare it with equals, guarding against
     * null.
     */
    private String resultCd;
    private String resultMsg;
    /**
     * Null until setClasslist runs. After that it is whatever list was passed, possibly empty or
     * holding null elements.
     */
    private List<ClasslistBean> classlist;

    /**
     * Hands back the stored list itself, so callers that sort or filter it in place also alter
     * this bean's contents.
     */
    public List<ClasslistBean> getClasslist() {
        return classlist;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Returns the raw text, which is never recomputed from classlist.
     */
    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Keeps the reference rather than copying it, so the caller and this bean share one list after
     * the call.
     */
    public void setClasslist(List<ClasslistBean> classlist) {
        this.classlist = classlist;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Overwrites any earlier total with no check that the text is numeric.
     */
    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static, so it needs no enclosing SearchClassForJoinBean instance and can be created and
     * filled independently.
     */
    public static class ClasslistBean {

        /**
         * All fields are Strings left null until set. The class never parses counts, dates, ages
         * or flags, so their format is whatever the caller supplied.
         */
        private String adminId;
        private String adminRoleId;
        private String alertTime;
        private String applyFlag;
        private String applyStatus;
        private String areaName;
        /**
         * The field list runs straight from areaName to birthday: unlike ClassBean.DataBean, there
         * is no authorityTime here.
         */
        private String birthday;
        private String classAllName;
        private String classArea;
        private String classCode;
        private String classDesc;
        private String classId;
        private String className;
        private String classNo;
        /**
         * One String, not a list, and its content is neither split nor checked.
         */
        private String classPersonList;
        private String classSubType;
        private String classType;
        /**
         * createTime and createTimeStr are independent, so setting either leaves the other as it
         * was.
         */
        private String createTime;
        private String createTimeStr;
        private String createUserid;
        private String endTime;
        private String groupCount;
        private String historyClass;
        private String homepageDisplay;
        private String imageId;
        /**
         * isOpen and isValid hold text, not booleans, so a null value stays null rather than
         * defaulting to false.
         */
        private String isOpen;
        private String isValid;
        private String memberName;
        private String nickname;
        private String nowAge;
        private String nowGrade;
        private String premiumTime;
        private String provinceName;
        private String qrcode;
        private String recommendFlag;
        private String rowRank;
        private String schoolId;
        private String schoolName;
        private String schoolTypeName;
        private String schoolingLength;
        private String shieldClass;
        private String startGrade;
        private String startTime;
        private String startYear;
        /**
         * studentCount is text. For example, after setStudentCount("8") the getter returns "8",
         * and turning it into the number 8 is left to the caller.
         */
        private String studentCount;
        private String teacherName;
        private String updateTime;
        private String updateUserid;

        /**
         * Getters below just return their fields. They have no side effects and return null for
         * anything not yet set.
         */
        public String getAdminId() {
            return adminId;
        }

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public String getAlertTime() {
            return alertTime;
        }

        public String getApplyFlag() {
            return applyFlag;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getClassAllName() {
            return classAllName;
        }

        public String getClassArea() {
            return classArea;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getClassPersonList() {
            return classPersonList;
        }

        public String getClassSubType() {
            return classSubType;
        }

        public String getClassType() {
            return classType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGroupCount() {
            return groupCount;
        }

        public String getHistoryClass() {
            return historyClass;
        }

        public String getHomepageDisplay() {
            return homepageDisplay;
        }

        public String getImageId() {
            return imageId;
        }

        /**
         * JavaBeans naming maps getIsOpen and setIsOpen to a property named isOpen.
         */
        public String getIsOpen() {
            return isOpen;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNowAge() {
            return nowAge;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public String getPremiumTime() {
            return premiumTime;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public String getRowRank() {
            return rowRank;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolTypeName() {
            return schoolTypeName;
        }

        public String getSchoolingLength() {
            return schoolingLength;
        }

        public String getShieldClass() {
            return shieldClass;
        }

        public String getStartGrade() {
            return startGrade;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStartYear() {
            return startYear;
        }

        public String getStudentCount() {
            return studentCount;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        /**
         * Setters below store their argument unchanged and unchecked, and repeated calls keep only
         * the last value.
         */
        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public void setAlertTime(String alertTime) {
            this.alertTime = alertTime;
        }

        public void setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setClassAllName(String classAllName) {
            this.classAllName = classAllName;
        }

        public void setClassArea(String classArea) {
            this.classArea = classArea;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public void setClassPersonList(String classPersonList) {
            this.classPersonList = classPersonList;
        }

        public void setClassSubType(String classSubType) {
            this.classSubType = classSubType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGroupCount(String groupCount) {
            this.groupCount = groupCount;
        }

        public void setHistoryClass(String historyClass) {
            this.historyClass = historyClass;
        }

        public void setHomepageDisplay(String homepageDisplay) {
            this.homepageDisplay = homepageDisplay;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * nowAge is not derived from birthday; each holds only what its own setter received.
         */
        public void setNowAge(String nowAge) {
            this.nowAge = nowAge;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public void setPremiumTime(String premiumTime) {
            this.premiumTime = premiumTime;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSchoolTypeName(String schoolTypeName) {
            this.schoolTypeName = schoolTypeName;
        }

        public void setSchoolingLength(String schoolingLength) {
            this.schoolingLength = schoolingLength;
        }

        public void setShieldClass(String shieldClass) {
            this.shieldClass = shieldClass;
        }

        public void setStartGrade(String startGrade) {
            this.startGrade = startGrade;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        public void setStudentCount(String studentCount) {
            this.studentCount = studentCount;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Last accessor. With no equals or hashCode declared, equals compares ClasslistBean
         * objects by identity, so two records with the same classId are different keys in a
         * HashSet or HashMap.
         */
        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }
    }
}
