/*
 * Holds a result code and message plus a unitList whose entries each give a unit's name, license
 * number, type and id as strings.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListAttentionUnitBean {
    /**
     * Null until set, and the stored list itself is returned, so changes a caller makes to it are
     * seen by every later reader.
     */
    private List<UnitListBean> unitList;
    private String resultCd;
    private String resultMsg;

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitListBean> unitList) {
        this.unitList = unitList;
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

    public static class UnitListBean {
        private String unitName;
        private String licenseNumber;
        /**
         * unitType is a string, and its possible values are not set out in this class.
         */
        private String unitType;
        /**
         * id is the only identifying field of an entry; name and license number are not checked
         * for uniqueness.
         */
        private String id;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
