/*
 * Holds four String keys with plain getters and setters, the same fields as
 * StatsMemberTeachingByIdEntity. Nothing here checks that any key is set, so unset keys stay null
 * and are passed on as such.
 */
package com.fenvonia.moduleregulation.entity;

public class StatsAdminMemberTeachingByIdEntity {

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
