/*
 * Holds an admin id and a unit id as strings with plain getters and setters; either may stay null.
 */
package com.fenvonia.modulemessage.entity;

public class CountNoticeEntity {

    private String adminId;
    private String unitId;

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
