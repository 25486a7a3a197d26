/*
 * Carries a single teaching ref id as a String, null until setTeachingRefId is called.
 */
package com.fenvonia.modulecourse.entity;

/** Request of selectTeachingRefForLearning. */
public class SelectTeachingRefForLearningEntity {

    private String teachingRefId;

    public String getTeachingRefId() {
        return teachingRefId;
    }

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }

}
