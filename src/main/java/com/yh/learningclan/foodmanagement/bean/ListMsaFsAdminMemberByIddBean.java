/*
 * Carries a count, a list of member rows and a result code and message through getter and setter
 * pairs that store values unchecked. Its row type matches the one in ListMsaAdminMemberByIdBean
 * field for field, plus roleType, yet the two nested classes are distinct types, so a row from one
 * cannot be passed where the other is expected. All values are Strings and start null.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaFsAdminMemberByIddBean {
    /**
     * Kept as text and not derived from memberList, so parse it and do not assume it equals the
     * list size.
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

    /**
     * Stores the caller's list itself, not a copy; edits made to it afterwards are visible through
     * getMemberList.
     */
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
        private String imageId;
        private String name;
        private String phone;
        /**
         * The one field this row has beyond ListMsaAdminMemberByIdBean.MemberListBean; it is a
         * free String, with no set of allowed values enforced here.
         */
        private String roleType;
        private String countUnfinished;
        private String adminId;
        private String unitId;
        private String memberRoleId;
        private String unitName;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getCountUnfinished() {
            return countUnfinished;
        }

        public void setCountUnfinished(String countUnfinished) {
            this.countUnfinished = countUnfinished;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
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

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
