/*
 * Mutable holder of two String values, teachingGatherId and type, each with a plain getter and
 * setter; fields start null and nothing is checked.
 */
package com.fenvonia.modulecourse.entity;

public class GetTeachingGatherForPlatformEntity {
    private String teachingGatherId;
    private String type;

    public String getTeachingGatherId() {
        return teachingGatherId;
    }

    public void setTeachingGatherId(String teachingGatherId) {
        this.teachingGatherId = teachingGatherId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
