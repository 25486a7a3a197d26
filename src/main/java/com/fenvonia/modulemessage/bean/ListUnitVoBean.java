/*
 * Holds a response of a result code, a result message and a list of unit records, with no logic
 * beyond getters and setters. Its record type carries the same string fields as ListUnitBean's
 * UnitListBean plus adminId. It has no selection flag and is not Parcelable, so moving a record
 * between the two types means copying fields one by one.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * 描述: 公共周边的bean
 */

public class ListUnitVoBean {

    /**
     * The result code and message are plain strings, and nothing here checks or interprets them.
     */
    private String resultCd;
    private String resultMsg;
    private List<UnitVoListBean> unitVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Returns the stored list reference, or null if setUnitVoList was never called, so callers
     * should check before iterating.
     */
    public List<UnitVoListBean> getUnitVoList() {
        return unitVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setUnitVoList(List<UnitVoListBean> unitVoList) {
        this.unitVoList = unitVoList;
    }

    /**
     * Every field starts null and stays null until its setter runs. The class has only the
     * implicit no-argument constructor.
     */
    public static class UnitVoListBean {

        private String address;
        /**
         * This field exists only in this record type, not in UnitListBean.
         */
        private String adminId;
        private String attention;
        private String department;
        private String licenseNumber;
        private String id;
        private String personType;
        private String street;
        private String unitName;
        private String unitType;

        public String getAddress() {
            return address;
        }

        public String getAdminId() {
            return adminId;
        }

        public String getAttention() {
            return attention;
        }

        public String getDepartment() {
            return department;
        }

        public String getId() {
            return id;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getPersonType() {
            return personType;
        }

        public String getStreet() {
            return street;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitType() {
            return unitType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }
    }
}
