/*
 * Groups three string filters, classAdminId, memberRoleId and statsYear, with no paging fields,
 * unlike the paged query holders in this package. Each value is stored as given and is null until
 * set.
 */
package com.fenvonia.moduleregulation.entity;

public class ListGatherAndTeachingRefAdminEntity {
    private String classAdminId;
    private String memberRoleId;
    private String statsYear;

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
