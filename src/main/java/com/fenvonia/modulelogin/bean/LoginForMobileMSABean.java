/*
 * Stores a mobile login result: result code and message, admin, area, unit, person-type and type
 * strings, a role-type list, and a nested LoginInfoBean with member details. Every field is a
 * mutable reference set only through its setter and null until then; no method reads one field to
 * compute another. The outer fields and the nested record are independent, so code reading member
 * data must check both getLoginInfo() and the specific field it needs for null.
 */
package com.fenvonia.modulelogin.bean;

import java.util.List;

public class LoginForMobileMSABean {

    private String adminId;
    private String areaCode;
    /**
     * Typed as this class's own nested LoginInfoBean, so an instance built for LoginBean or
     * WeChatLoginBean cannot be assigned here despite matching fields; moving data between them
     * means copying each of the eight fields.
     */
    private LoginInfoBean loginInfo;
    private String personType;
    /**
     * resultCd and resultMsg are set separately, so a bean can hold a code with no message or a
     * message with no code.
     */
    private String resultCd;
    private String resultMsg;
    private String type;
    private String unitId;
    private List<String> msaRoleTypeList;

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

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

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public List<String> getMsaRoleTypeList() {
        return msaRoleTypeList;
    }

    /**
     * Keeps the caller's list object itself; later edits made through either reference are visible
     * through both.
     */
    public void setMsaRoleTypeList(List<String> msaRoleTypeList) {
        this.msaRoleTypeList = msaRoleTypeList;
    }

    /**
     * Static, so it is created without an outer instance and then attached with setLoginInfo;
     * until that call getLoginInfo returns null.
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

        /**
         * Returns whatever was last set, including null; no default id is filled in.
         */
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
