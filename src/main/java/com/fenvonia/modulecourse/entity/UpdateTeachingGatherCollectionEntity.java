/*
 * Carries the target gather id and a type String that selects the action; the type is not checked
 * against any fixed set of values here.
 */
package com.fenvonia.modulecourse.entity;

/** Request of updateTeachingGatherCollection (follow / unfollow). */
public class UpdateTeachingGatherCollectionEntity {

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
