/*
 * Holds four String keys with plain getters and setters; its fields match
 * StatsAdminMemberTeachingByIdEntity one for one. No value is validated, so a missing key stays
 * null rather than failing here.
 */
package com.fenvonia.moduleregulation.entity;

public class StatsMemberTeachingByIdEntity {

    private String classAdminId;
    private String id;
    private String memberRoleId;
    private String statsYear;

    public String getClassAdminId() {
        return classAdminId;
    }

    public String getId() {
        return id;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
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
