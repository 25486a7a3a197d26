/*
 * Holds classAdminId, id and statsYear as Strings with plain getters and setters. It adds
 * classAdminId to the two fields of StatsTeachingByIdEntity, and unset values stay null.
 */
package com.fenvonia.moduleregulation.entity;

public class StatsAdminTeachingByIdEntity {

    private String classAdminId;
    private String id;
    private String statsYear;

    public String getClassAdminId() {
        return classAdminId;
    }

    public String getId() {
        return id;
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

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
