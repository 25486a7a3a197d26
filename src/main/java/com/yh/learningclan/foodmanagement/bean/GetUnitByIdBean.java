/*
 * Holds the answer to a single unit lookup: a result code and message plus one UnitVoBean. The
 * UnitVoBean carries the unit's adminId, attention, name, license number, type, address and
 * department, all as strings.
 */
package com.yh.learningclan.foodmanagement.bean;

public class GetUnitByIdBean {
    /**
     * This is a single object rather than a list, and it is null until set, so reading its fields
     * needs a null check first.
     */
    private UnitVoBean unitVo;
    private String resultCd;
    private String resultMsg;

    public UnitVoBean getUnitVo() {
        return unitVo;
    }

    public void setUnitVo(UnitVoBean unitVo) {
        this.unitVo = unitVo;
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

    public static class UnitVoBean {
        private String adminId;
        /**
         * attention is a string, not a boolean, so a test against it must compare exact text, and
         * the expected text is not defined here.
         */
        private String attention;
        private String unitName;
        /**
         * licenseNumber stays text, which keeps leading zeros that a numeric type would drop:
         * "0012" stays "0012".
         */
        private String licenseNumber;
        private String unitType;
        private String address;
        private String department;

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }
    }
}
