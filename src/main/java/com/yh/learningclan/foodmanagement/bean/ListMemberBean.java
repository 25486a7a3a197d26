/*
 * Holds a member list answer: a result code and message, a count string and a memberList of
 * MemberListBean entries. Each entry carries person and unit details, a finished count, a role id,
 * a business license value, a role-type string and a nullable Boolean authority flag. Apart from
 * that flag every value is a string, so counts need parsing before arithmetic.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMemberBean {
    /**
     * count is a separate field from memberList, and nothing here makes it equal
     * memberList.size(), so the two must not be assumed to match.
     */
    private String count;
    private List<MemberListBean> memberList;
    private String resultCd;
    private String resultMsg;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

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

    public static class MemberListBean {
        private String personType;
        /**
         * countFinished is text, so using it in arithmetic needs Integer.parseInt first, and
         * parsing a null value throws NumberFormatException.
         */
        private String countFinished;
        private String imageId;
        private String name;
        /**
         * This is a boxed Boolean, so it is null when unset, and using it directly in an if
         * unboxes it and throws NullPointerException; Boolean.TRUE.equals(hasAuthority) treats
         * null as false.
         */
        private Boolean hasAuthority;
        private String phone;
        private String unitName;
        private String unitId;
        private String memberRoleId;
        private String businessLicense;
        /**
         * Despite the name this is one String, not a list, and any splitting into items is up to
         * the code that reads it.
         */
        private String roleTypeList;

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public String getCountFinished() {
            return countFinished;
        }

        public void setCountFinished(String countFinished) {
            this.countFinished = countFinished;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getHasAuthority() {
            return hasAuthority;
        }

        public void setHasAuthority(Boolean hasAuthority) {
            this.hasAuthority = hasAuthority;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getRoleTypeList() {
            return roleTypeList;
        }

        public void setRoleTypeList(String roleTypeList) {
            this.roleTypeList = roleTypeList;
        }
    }
}
