/*
 * Holds four mutable values: one class admin id, a list of class admin ids, a member role id and a
 * statsYear string. Each is stored and returned as given, with no checks and null allowed.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class ListGatherAndTeachingRefAdminEntity {

    private String classAdminId;

    private List<String> classAdminIdList;

    private String memberRoleId;

    private String statsYear;

    public String getClassAdminId() {
        return classAdminId;
    }

    public List<String> getClassAdminIdList() {
        return classAdminIdList;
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

    public void setClassAdminIdList(List<String> classAdminIdList) {
        // The setter keeps the caller's list itself, so later changes to that list are seen
        // through the getter.
        this.classAdminIdList = classAdminIdList;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
