/*
 * Nests three value objects under a result code and message: one with unit, admin id and
 * department, and two admin records that share id and name fields. Each nested object is held by
 * reference and stays null until set, so readers must check it before calling its getters.
 */
package com.fenvonia.modulemine.bean;

public class GetMemberCertBean {
    private String resultCd;
    private String resultMsg;
    private MemberCertVoBean memberCertVo;
    private AdminSFVoBean adminSFVo;
    private AdminVoBean adminVo;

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

    public MemberCertVoBean getMemberCertVo() {
        return memberCertVo;
    }

    /**
     * Stores the reference passed in, so later changes to that object show through this bean.
     */
    public void setMemberCertVo(MemberCertVoBean memberCertVo) {
        this.memberCertVo = memberCertVo;
    }

    public AdminSFVoBean getAdminSFVo() {
        return adminSFVo;
    }

    public void setAdminSFVo(AdminSFVoBean adminSFVo) {
        this.adminSFVo = adminSFVo;
    }

    public AdminVoBean getAdminVo() {
        return adminVo;
    }

    public void setAdminVo(AdminVoBean adminVo) {
        this.adminVo = adminVo;
    }

    /**
     * Unit fields plus an admin id and department, all strings with no validation.
     */
    public static class MemberCertVoBean {
        private String unitId;
        private String unitName;
        /**
         * Stored apart from the admin id in the two admin objects; nothing here keeps them equal.
         */
        private String adminId;
        private String department;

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

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }
    }

    /**
     * Only id and name, the same two fields as AdminVoBean but a distinct type, so one cannot be
     * assigned to the other.
     */
    public static class AdminSFVoBean {
        private String adminId;
        private String name;

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * AdminSFVoBean's fields plus a type string, kept as free text with no fixed set of values
     * enforced here.
     */
    public static class AdminVoBean {
        private String adminId;
        private String name;
        private String type;

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
