/*
 * Holds the outcome of a login call: a result code and message, a person-type string and a nested
 * LoginInfoBean with the member's identity, current role, slogan and image address. Every field is
 * a String or the nested bean, read and written through plain getters and setters, which suits
 * mapping from a serialized response. No field has a default or a check, so any of them may be
 * null until it is set.
 */
package com.fenvonia.moduleidentify.bean;

public class LoginForMobileMSABean {
    private String personType;
    private LoginInfoBean loginInfo;
    /**
     * resultCd and resultMsg carry the call's outcome as given; this bean does not interpret them.
     */
    private String resultCd;
    private String resultMsg;

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Static, so it can be created without an outer instance; it groups who is logged in and which
     * role they currently act as.
     */
    public static class LoginInfoBean {
        private String loginId;
        private String memberName;
        private String currentMemberRole;
        private String slogan;
        private String memberImageUrl;
        /**
         * The role is kept both as a display value and as an id, each a separate string that this
         * class does not keep in step.
         */
        private String currentMemberRoleId;

        public String getCurrentMemberRoleId() {
            return currentMemberRoleId;
        }

        public void setCurrentMemberRoleId(String currentMemberRoleId) {
            this.currentMemberRoleId = currentMemberRoleId;
        }

        public String getCurrentMemberRole() {
            return currentMemberRole;
        }

        public void setCurrentMemberRole(String currentMemberRole) {
            this.currentMemberRole = currentMemberRole;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getMemberImageUrl() {
            return memberImageUrl;
        }

        public void setMemberImageUrl(String memberImageUrl) {
            this.memberImageUrl = memberImageUrl;
        }
    }
}
