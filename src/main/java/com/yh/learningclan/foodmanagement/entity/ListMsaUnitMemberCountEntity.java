/*
 * Holds an area code, an admin id and a list of unit types as unchecked values, null until set.
 * The list is stored by reference, so changes made to it after setUnitTypeList remain visible.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class ListMsaUnitMemberCountEntity {
    private String areaCode;
    private String adminId;
    private List<String> unitTypeList;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public List<String> getUnitTypeList() {
        return unitTypeList;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }
}
