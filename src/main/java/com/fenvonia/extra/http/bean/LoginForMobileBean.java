/*
 * Plain holder for a mobile login response: result code and message, person type, admin id, a list
 * of role-type strings, and a nested LoginInfoBean with member details. Every value is a String or
 * a list of Strings, including codes that look numeric in the sample, so callers compare them as
 * text. Fields stay null until their setters run.
 */
package com.fenvonia.extra.http.bean;

import java.util.List;

public class LoginForMobileBean {
    /**
     * msaRoleTypeList : ["MSAC","MSAM"]
     * personType : 2
     * resultCd : 00
     * resultMsg : 登录成功！
     */

    private String adminId;
    /**
     * Nested member details. This is null until setLoginInfo is called, so check it before reading
     * its fields.
     */
    private LoginInfoBean loginInfo;
    private String personType;
    private String resultCd;
    private String resultMsg;
    /**
     * Role types as separate strings, as in the sample above, unlike currentMemberRole below,
     * which keeps several roles in one comma-joined string.
     */
    private List<String> msaRoleTypeList;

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

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<String> getMsaRoleTypeList() {
        return msaRoleTypeList;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setMsaRoleTypeList(List<String> msaRoleTypeList) {
        this.msaRoleTypeList = msaRoleTypeList;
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

    /**
     * Member details for this response. Unlike LoginForMobileMSABean.LoginInfoBean, it also
     * carries unionid.
     */
    public static class LoginInfoBean {
        /**
         * currentMemberRole : MSA,MEM
         * currentMemberRoleId : 0
         * slogan :
         */

        private String memberName;
        private String unionid;
        private String memberImageUrl;
        /**
         * Kept as one raw string such as "MSA,MEM". Nothing here splits it.
         */
        private String currentMemberRole;
        /**
         * Held as a String even though the sample value is 0.
         */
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
