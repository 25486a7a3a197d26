/*
 * Holds a list of members, each with role and unit details plus a list of role types. Every value
 * is text or a list of text, and null until set. Getters return the stored objects themselves, so
 * edits through them change this bean. Nothing here checks a member's unitId against its unitName.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

public class ListMemberBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null when never set, which is not the same as an empty list.
     */
    private List<MemberListBean> memberList;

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

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    /**
     * Its first seven fields match ListUnfinishedMemberBean's entry type, but it has roleTypeList
     * where that class has countUnfinished.
     */
    public static class MemberListBean {
        private String memberRoleId;
        private String name;
        private String phone;
        private String imageId;
        /**
         * Held as text, with no fixed set of allowed values enforced here.
         */
        private String personType;
        private String unitId;
        private String unitName;
        /**
         * A member can carry several role types; the list may be null or empty, and this class
         * adds no ordering or duplicate check.
         */
        private List<String> roleTypeList;

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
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

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public List<String> getRoleTypeList() {
            return roleTypeList;
        }

        public void setRoleTypeList(List<String> roleTypeList) {
            this.roleTypeList = roleTypeList;
        }
    }
}
