/*
 * Carries two identifiers as strings through plain getters and setters. Neither is checked, so
 * both stay null until set.
 */
package com.fenvonia.modulemine.entity;

/**
 * 消息提示数量接口
 */

public class CountNoticeEntity {

    private String adminId;
    private String unitId;

    public String getAdminId() {
        return adminId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
