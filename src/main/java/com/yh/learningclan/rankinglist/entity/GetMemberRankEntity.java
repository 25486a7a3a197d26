/*
 * Carries three String inputs for a member rank request: an area code, a unit id and an admin id.
 * Each is null until set, and nothing here requires any of them.
 */
package com.yh.learningclan.rankinglist.entity;

public class GetMemberRankEntity {
    private String areaCode;
    private String unitId;
    private String adminId;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
