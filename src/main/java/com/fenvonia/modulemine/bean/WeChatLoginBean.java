/*
 * Holds a login result as plain mutable fields: identifiers, a result code and message, a list of
 * strings, and a nested LoginInfoBean with member details. Each field is reached only through a
 * getter and setter of matching name, which store or return the reference as given, with no
 * validation or defaults, so every field starts null. The nested class is static, so a
 * LoginInfoBean can be built and filled on its own and then attached with setLoginInfo.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

public class WeChatLoginBean {

    private String adminId;
    private String areaCode;
    /**
     * Stays null until setLoginInfo is called, so code reading member details through getLoginInfo
     * must check for null first.
     */
    private LoginInfoBean loginInfo;
    private String openid;
    private String personType;
    private String resultCd;
    private String resultMsg;
    private String state;
    private String type;
    private String unitId;
    /**
     * The setter stores the caller's list reference and the getter returns that same list, so
     * later changes to the list by either side show up in both places.
     */
    private List<String> msaRoleTypeList;

    public String getAdminId() {
        return adminId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public List<String> getMsaRoleTypeList() {
        return msaRoleTypeList;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPersonType() {
        return personType;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * Null is accepted and stored, so getMsaRoleTypeList may return null as well as an empty list.
     */
    public void setMsaRoleTypeList(List<String> msaRoleTypeList) {
        this.msaRoleTypeList = msaRoleTypeList;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Being static, it keeps no reference to an enclosing WeChatLoginBean and can be created
     * without one.
     */
    public static class LoginInfoBean {

        /**
         * Role name and role id are separate fields with no link enforced between them, so setting
         * one leaves the other unchanged.
         */
        private String currentMemberRole;
        private String currentMemberRoleId;
        private String loginId;
        private String memberId;
        private String memberImageUrl;
        private String memberName;
        private String slogan;
        private String unionid;

        public String getCurrentMemberRole() {
            return currentMemberRole;
        }

        public String getCurrentMemberRoleId() {
            return currentMemberRoleId;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberImageUrl() {
            return memberImageUrl;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setCurrentMemberRole(String currentMemberRole) {
            this.currentMemberRole = currentMemberRole;
        }

        public void setCurrentMemberRoleId(String currentMemberRoleId) {
            this.currentMemberRoleId = currentMemberRoleId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberImageUrl(String memberImageUrl) {
            this.memberImageUrl = memberImageUrl;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
