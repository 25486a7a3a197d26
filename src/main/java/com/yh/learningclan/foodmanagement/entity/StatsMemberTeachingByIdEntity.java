/*
 * Pairs a member role id with a statsYear value as plain mutable strings; the setters store their
 * arguments without validation, accepting null.
 */
package com.yh.learningclan.foodmanagement.entity;

public class StatsMemberTeachingByIdEntity {
    private String memberRoleId;

    private String statsYear;

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
