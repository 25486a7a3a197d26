/*
 * Holds an area code, a list of unit types, a year and an admin id, each null until its setter
 * runs.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class GetMsaMemberLearningEntity {
    private String areaCode;
    private List<String> unitTypeList;
    /**
     * The year is text, so no range or format is enforced; the unit type list is kept as the very
     * list passed in.
     */
    private String year;
    private String adminId;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<String> getUnitTypeList() {
        return unitTypeList;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
