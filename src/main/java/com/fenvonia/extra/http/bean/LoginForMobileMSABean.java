/*
 * Plain holder for the response that ReLoginService.loginForMobileApp declares. It carries result
 * code and message, person type, admin id, a unit id, and a nested LoginInfoBean. It differs from
 * LoginForMobileBean by having unitId in place of the role-type list, and by a nested class that
 * has no unionid. All values are Strings and stay null until set, so a numeric-looking unitId such
 * as 1 is compared as text.
 */
package com.fenvonia.extra.http.bean;

public class LoginForMobileMSABean {

    /**
     * personType : 2
     * unitId : 1
     * resultCd : 00
     * resultMsg : 登录成功！
     */

    private String adminId;
    /**
     * Null until setLoginInfo is called. Callers must check it before reading member fields.
     */
    private LoginInfoBean loginInfo;
    private String personType;
    private String resultCd;
    private String resultMsg;
    /**
     * Text, not a number, so "1" and "01" are different values here.
     */
    private String unitId;

    public String getAdminId() {
        return adminId;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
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

    public String getUnitId() {
        return unitId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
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

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Its own member-detail type, not shared with LoginForMobileBean.LoginInfoBean, so a field
     * added to one does not appear in the other.
     */
    public static class LoginInfoBean {
        /**
         * currentMemberRole : MSA,MEM
         * currentMemberRoleId : 0
         * slogan :
         */

        private String memberName;
        private String memberImageUrl;
        /**
         * One raw comma-joined string, for example "MSA,MEM", left unsplit.
         */
        private String currentMemberRole;
        private String currentMemberRoleId;
        private String loginId;
        private String slogan;

        public String getCurrentMemberRole() {
            return currentMemberRole;
        }

        public String getCurrentMemberRoleId() {
            return currentMemberRoleId;
        }

        public String getLoginId() {
            return loginId;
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

        public void setCurrentMemberRole(String currentMemberRole) {
            this.currentMemberRole = currentMemberRole;
        }

        public void setCurrentMemberRoleId(String currentMemberRoleId) {
            this.currentMemberRoleId = currentMemberRoleId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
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
    }
}
