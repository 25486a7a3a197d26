/*
 * Holds a list of units, each with address, street, department, attention, license, type and
 * person type as text, beside resultCd and resultMsg. Every value is null until set, and nothing
 * is parsed or checked. The list getter returns the stored list itself.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

public class ListUnitBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null when never set, which is not the same as an empty list.
     */
    private List<UnitListBean> unitList;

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

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitListBean> unitList) {
        this.unitList = unitList;
    }

    /**
     * A superset of ListAttentionUnitBean's entry fields, but a separate type, so values must be
     * copied across field by field.
     */
    public static class UnitListBean {
        private String address;
        private String id;
        /**
         * Held as text, so any flag meaning has to be read by the caller.
         */
        private String attention;
        private String licenseNumber;
        private String unitType;
        private String street;
        private String department;
        private String unitName;
        /**
         * Plain text with no fixed set of values checked here.
         */
        private String personType;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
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

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }
    }
}
