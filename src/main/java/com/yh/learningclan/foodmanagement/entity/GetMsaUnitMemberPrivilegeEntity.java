/*
 * Holds a unit id and a year, both Strings with no format or range check, and each null until set.
 */
package com.yh.learningclan.foodmanagement.entity;

public class GetMsaUnitMemberPrivilegeEntity {
    private String unitId;
    private String year;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
