/*
 * Holds an area code, a list of unit types and a year, all null until set. Nothing checks the
 * year's format or filters the list, which is kept as the very object handed to setUnitTypeList.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class ListMsaMemberStartLearningEntity {
    private String areaCode;
    private List<String> unitTypeList;
    private String year;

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
}
