/*
 * Stores a login result: a result code, an admin id, a login id code, a list of role-type strings
 * and a nested LoginInfoBean with member details. The two levels are linked only through the
 * loginInfo field, which stays null until setLoginInfo runs, so every read of member data needs a
 * null check on it first. All values are stored and returned exactly as given.
 */
package com.fenvonia.modulelogin.bean;

import java.util.List;

public class LoginBean {

    private String loginIdCode;
    /**
     * Typed as LoginBean.LoginInfoBean, a different type from the same-named classes nested in the
     * other login beans, so an instance of one cannot be passed where another is expected even
     * though their fields match.
     */
    private LoginInfoBean loginInfo;
    private String resultCd;
    private String adminId;
    private List<String> msaRoleTypeList;

    public String getLoginIdCode() {
        return loginIdCode;
    }

    public void setLoginIdCode(String loginIdCode) {
        this.loginIdCode = loginIdCode;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    /**
     * Returns the stored list reference, not a copy; null means the setter was never called or was
     * given null.
     */
    public List<String> getMsaRoleTypeList() {
        return msaRoleTypeList;
    }

    public void setMsaRoleTypeList(List<String> msaRoleTypeList) {
        this.msaRoleTypeList = msaRoleTypeList;
    }

    /**
     * All eight fields are unvalidated Strings, so an id such as memberId can be null even when
     * the outer bean holds a result code.
     */
    public static class LoginInfoBean {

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

        public void setCurrentMemberRole(String currentMemberRole) {
            this.currentMemberRole = currentMemberRole;
        }

        public String getCurrentMemberRoleId() {
            return currentMemberRoleId;
        }

        public void setCurrentMemberRoleId(String currentMemberRoleId) {
            this.currentMemberRoleId = currentMemberRoleId;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberImageUrl() {
            return memberImageUrl;
        }

        public void setMemberImageUrl(String memberImageUrl) {
            this.memberImageUrl = memberImageUrl;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
