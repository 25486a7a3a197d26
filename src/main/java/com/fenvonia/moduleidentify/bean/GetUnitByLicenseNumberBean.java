/*
 * Holds the reply to a licence-number lookup: a result code and message plus one nested unit
 * object with id, name, licence, type, street, department, address and photo, all strings. It is a
 * plain getter and setter holder with no logic.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * Answer of getUnitByLicenseNumber.json: the unit with that licence number (msaUnitVo null when none).
 */
public class GetUnitByLicenseNumberBean {
    private String resultCd;
    private String resultMsg;
    /**
     * The only nested object; every unit detail is read through it.
     */
    private MsaUnitVoBean msaUnitVo;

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

    public MsaUnitVoBean getMsaUnitVo() {
        return msaUnitVo;
    }

    public void setMsaUnitVo(MsaUnitVoBean msaUnitVo) {
        this.msaUnitVo = msaUnitVo;
    }

    /**
     * Its field names match the extras that SearchResultActivity's comment lists, except that id
     * stands where that list has unitId.
     */
    public static class MsaUnitVoBean {
        /**
         * id is a string, kept as given; nothing here parses it as a number.
         */
        private String id;
        private String unitName;
        /**
         * Named licenseNumber here, while GetMemberCertBean's certification uses businessLincense
         * for its licence.
         */
        private String licenseNumber;
        private String unitType;
        private String street;
        private String department;
        private String address;
        /**
         * photoFront also appears in GetMemberCertStatusBean's request type, where it is a string
         * too.
         */
        private String photoFront;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhotoFront() {
            return photoFront;
        }

        public void setPhotoFront(String photoFront) {
            this.photoFront = photoFront;
        }
    }
}
