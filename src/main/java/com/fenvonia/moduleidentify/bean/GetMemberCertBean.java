/*
 * Holds the reply describing a member's unit certification: result code and message, the member's
 * name, one certification object with the unit's details, licence and person type, and two
 * administrator objects. AdminVoBean carries only a name, while AdminSFVoBean adds a position.
 * Every nested type is a plain static holder, and every object field is null until set, so the
 * certification or either administrator may be missing.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * Answer of getMemberCert.json: the member's unit certification and the unit's administrators.
 */
public class GetMemberCertBean {
    private String resultCd;
    private String resultMsg;
    /**
     * memberName sits at the top level, outside memberCertVo.
     */
    private String memberName;
    /**
     * Groups the unit's fields with the member's person type in one object; check it for null
     * before reading.
     */
    private MemberCertVoBean memberCertVo;
    /**
     * Independent of adminSFVo; either, both or neither may be set.
     */
    private AdminVoBean adminVo;
    private AdminSFVoBean adminSFVo;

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

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public MemberCertVoBean getMemberCertVo() {
        return memberCertVo;
    }

    public void setMemberCertVo(MemberCertVoBean memberCertVo) {
        this.memberCertVo = memberCertVo;
    }

    public AdminVoBean getAdminVo() {
        return adminVo;
    }

    public void setAdminVo(AdminVoBean adminVo) {
        this.adminVo = adminVo;
    }

    public AdminSFVoBean getAdminSFVo() {
        return adminSFVo;
    }

    public void setAdminSFVo(AdminSFVoBean adminSFVo) {
        this.adminSFVo = adminSFVo;
    }

    public static class MemberCertVoBean {
        private String unitName;
        private String unitType;
        /**
         * unitType and unitTypeId are independent strings; nothing here links one to the other.
         */
        private String unitTypeId;
        private String department;
        private String street;
        private String address;
        /**
         * The field, getter and setter all use the spelling businessLincense, so callers must use
         * getBusinessLincense.
         */
        private String businessLincense;
        /**
         * The person type is a string code, stored as given without any check.
         */
        private String personType;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public String getUnitTypeId() {
            return unitTypeId;
        }

        public void setUnitTypeId(String unitTypeId) {
            this.unitTypeId = unitTypeId;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessLincense() {
            return businessLincense;
        }

        public void setBusinessLincense(String businessLincense) {
            this.businessLincense = businessLincense;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }
    }

    /**
     * Single-field holder; nothing else about this administrator is kept.
     */
    public static class AdminVoBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Adds a position to the name; both are plain strings with no format checked.
     */
    public static class AdminSFVoBean {
        private String name;
        private String position;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
