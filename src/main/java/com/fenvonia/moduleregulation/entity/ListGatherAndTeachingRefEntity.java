/*
 * Holds three String request values with plain getters and setters. No value is checked or
 * formatted, so the year is sent as whatever text the caller sets.
 */
package com.fenvonia.moduleregulation.entity;

public class ListGatherAndTeachingRefEntity {

    private String id;
    private String memberRoleId;
    private String statsYear;

    public String getId() {
        return id;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
