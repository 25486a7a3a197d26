/*
 * Holds just an id and a statsYear as Strings with plain getters and setters; unset values stay
 * null.
 */
package com.fenvonia.moduleregulation.entity;

public class StatsTeachingByIdEntity {

    private String id;
    private String statsYear;

    public String getId() {
        return id;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
