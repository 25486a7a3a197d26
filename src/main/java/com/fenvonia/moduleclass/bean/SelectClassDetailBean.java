/*
 * Carries the class-detail data as mutable fields: an outer object with three counts and three
 * result fields, plus three static nested beans for the class record, its privilege record and a
 * product. No method here computes or checks anything; each field has a plain getter and setter,
 * and because no constructor or initializer assigns values, every field reads null until its
 * setter runs. The outer object only points at the nested beans, so callers reach class data
 * through getClassPooldata(), getClassPrivilegeBase() or getProduct() and must handle null when
 * that part was never set. Every non-bean value, counts and times included, is stored as a String.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 查询课堂详情
 */

public class SelectClassDetailBean {

    /**
     * The count fields are Strings, so they must be parsed before arithmetic. Integer.parseInt
     * throws NumberFormatException on null or on non-digit text. Comparing them as text gives the
     * wrong order: "12".compareTo("3") is negative because '1' sorts before '3'.
     */
    private String countdata;
    private String notDownloadCount;
    private String notVoteCount;
    /**
     * These hold references, not copies. A setter keeps the very object passed in, so later
     * changes to that object show through the getter here.
     */
    private ClassPrivilegeBaseBean classPrivilegeBase;
    private ClassPooldataBean classPooldata;
    private ProductBean product;
    /**
     * The result fields are stored as received. This class neither interprets them nor ties them
     * to the nested beans, so their values alone do not guarantee that classPooldata or product is
     * non-null.
     */
    private String resultStatus;
    private String resultMsg;
    private String resultCd;

    /**
     * Returns the stored text unchanged, or null if setCountdata was never called.
     */
    public String getCountdata() {
        return countdata;
    }

    public String getNotDownloadCount() {
        return notDownloadCount;
    }

    public String getNotVoteCount() {
        return notVoteCount;
    }

    /**
     * This may return null. Check the result before calling its getters, or a NullPointerException
     * follows.
     */
    public ClassPrivilegeBaseBean getClassPrivilegeBase() {
        return classPrivilegeBase;
    }

    /**
     * The same null rule applies here: getClassPooldata().getClassId() throws NullPointerException
     * when no class record was set.
     */
    public ClassPooldataBean getClassPooldata() {
        return classPooldata;
    }

    public ProductBean getProduct() {
        return product;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getResultCd() {
        return resultCd;
    }


    /**
     * The setters are in alphabetical order, which has no effect. Each one stores the value given,
     * null included, and replaces any earlier value without copying it.
     */
    public void setClassPooldata(ClassPooldataBean classPooldata) {
        this.classPooldata = classPooldata;
    }

    public void setClassPrivilegeBase(ClassPrivilegeBaseBean classPrivilegeBase) {
        this.classPrivilegeBase = classPrivilegeBase;
    }

    public void setCountdata(String countdata) {
        this.countdata = countdata;
    }

    public void setNotDownloadCount(String notDownloadCount) {
        this.notDownloadCount = notDownloadCount;
    }

    public void setNotVoteCount(String notVoteCount) {
        this.notVoteCount = notVoteCount;
    }

    /**
     * Passing null clears the product, so getProduct returns null again.
     */
    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * Because this class is static nested, it can be created without an enclosing
     * SelectClassDetailBean instance. Neither this bean nor its sibling beans override equals or
     * hashCode, so two beans with identical field values are equal only when they are the same
     * object.
     */
    public static class ClassPooldataBean {

        /**
         * The time fields (createTime, updateTime, alertTime, startTime, endTime and the like) are
         * plain text. String ordering follows time order only when every value uses the same
         * fixed-width format, and nothing here enforces one.
         */
        private String createTime;
        private String imageId;
        private String className;
        private String createUserid;
        private String nowAge;
        private String nowGrade;
        private String updateTime;
        private String homepageDisplay;
        private String schoolName;
        private String alertTime;
        /**
         * The flag-like fields such as applyFlag, isOpen, isValid and shieldClass are Strings with
         * no fixed set of values. Compare them with equals rather than ==, because == compares
         * references and can be false for equal text built at runtime.
         */
        private String applyFlag;
        private String applyStatus;
        private String areaName;
        private String birthday;
        private String classAllName;
        private String classArea;
        private String classCode;
        private String classDesc;
        private String classId;
        private String classNo;
        /**
         * classPersonList is a single String, not a List. Any structure inside it is left to the
         * caller to read.
         */
        private String classPersonList;
        private String classSubType;
        private String classType;
        private String createTimeStr;
        private String endTime;
        /**
         * groupCount and studentCount need the same parsing as the outer counts. Nothing here
         * relates studentCount to the contents of classPersonList.
         */
        private String groupCount;
        private String historyClass;
        private String isOpen;
        private String isValid;
        private String nickname;
        private String premiumTime;
        private String provinceName;
        private String qrcode;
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

        /**
         * adminId's getter and setter appear before its field declaration. Java allows class
         * members in any order, so this placement does not change behaviour.
         */
        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        /**
         * These four fields are declared mid-class next to their accessors and, like the rest,
         * start out null.
         */
        private String adminId;
        private String adminRoleId;
        private String memberName;
        private String recommendFlag;


        public String getAdminRoleId() {
            return adminRoleId;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }


        public String getCreateTime() {
            return createTime;
        }

        public String getImageId() {
            return imageId;
        }

        public String getClassName() {
            return className;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public String getNowAge() {
            return nowAge;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getHomepageDisplay() {
            return homepageDisplay;
        }

        public String getSchoolName() {
            return schoolName;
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

        /**
         * This value is independent of ClassPrivilegeBaseBean.getClassId and
         * ProductBean.getClassId. Reading the class id from one bean says nothing about the other
         * two.
         */
        public String getClassId() {
            return classId;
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

        public String getCreateTimeStr() {
            return createTimeStr;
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

        public String getIsOpen() {
            return isOpen;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getNickname() {
            return nickname;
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

        public String getRowRank() {
            return rowRank;
        }

        public String getSchoolId() {
            return schoolId;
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

        /**
         * This getter reads updateUserid, which is declared at the bottom of the class; a method
         * can use a field declared anywhere in its class.
         */
        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public void setNowAge(String nowAge) {
            this.nowAge = nowAge;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setHomepageDisplay(String homepageDisplay) {
            this.homepageDisplay = homepageDisplay;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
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

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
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

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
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

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }

        /**
         * Its position after all the methods has no effect on access or on its null default.
         */
        private String updateUserid;
    }

    /**
     * This bean keeps its own classId and premiumTime, separate from the same-named fields in
     * ClassPooldataBean. Nothing links the copies, so they can differ, or one can be set while the
     * other is null.
     */
    public static class ClassPrivilegeBaseBean {

        private String classPrivilegeId;
        private String classId;
        private String premiumTime;
        private String memberRoleId;

        public String getClassPrivilegeId() {
            return classPrivilegeId;
        }

        public String getClassId() {
            return classId;
        }

        public String getPremiumTime() {
            return premiumTime;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassPrivilegeId(String classPrivilegeId) {
            this.classPrivilegeId = classPrivilegeId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public void setPremiumTime(String premiumTime) {
            this.premiumTime = premiumTime;
        }
    }

    /**
     * This bean's classId, imageId, isValid, updateTime and updateUserid are likewise its own,
     * unrelated to ClassPooldataBean's fields of the same names.
     */
    public static class ProductBean {

        private String imageId;
        private String name;
        private String productId;
        private String teachingGatherId;
        private String type;
        /**
         * The price is never parsed here. Convert it before doing arithmetic or numeric
         * comparison, because text order puts "10" before "9".
         */
        private String price;
        private String description;
        private String classId;
        /**
         * As with ClassPooldataBean's flags, compare this with equals. It is stored separately
         * from that bean's isValid.
         */
        private String isValid;
        private String updateTime;
        private String updateUserid;

        public String getImageId() {
            return imageId;
        }

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        public String getClassId() {
            return classId;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        /**
         * The setters here are alphabetical too and simply assign the given value.
         */
        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }


    }

}
