/*
 * Holds an area code and an admin id as Strings set through plain setters; nothing checks them,
 * and each stays null until set.
 */
package com.yh.learningclan.foodmanagement.entity;

public class CountMsaUnitTypeEntity {
    private String areaCode;
    private String adminId;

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
}
