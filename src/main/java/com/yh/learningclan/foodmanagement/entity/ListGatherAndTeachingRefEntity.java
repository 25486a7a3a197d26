/*
 * Holds an id, a member role id and a statsYear value as strings; each setter stores its argument
 * unchanged and each getter returns it, with null allowed everywhere.
 */
package com.yh.learningclan.foodmanagement.entity;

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
