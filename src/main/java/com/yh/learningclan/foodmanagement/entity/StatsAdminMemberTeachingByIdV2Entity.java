/*
 * Holds an id, a member role id, a statistics year and two class admin values, all Strings with
 * plain setters and no checks.
 */
package com.yh.learningclan.foodmanagement.entity;

public class StatsAdminMemberTeachingByIdV2Entity {
    private String id;
    private String memberRoleId;
    private String statsYear;
    private String classAdminId;
    /**
     * Typed as one String rather than a list, so several ids must be combined into that text by
     * the caller; it is set independently of classAdminId.
     */
    private String classAdminIdList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public String getClassAdminIdList() {
        return classAdminIdList;
    }

    public void setClassAdminIdList(String classAdminIdList) {
        this.classAdminIdList = classAdminIdList;
    }
}
