/*
 * Mutable holder of two String ids, teachingRefId and teachingRefLearningId, exposed through plain
 * getters and setters that store and return values unchanged, null included, and start null.
 */
package com.fenvonia.modulecourse.entity;

public class GetTeachingRefAllItemLearningInfoEntity {
    private String teachingRefId;
    private String teachingRefLearningId;

    public String getTeachingRefId() {
        return teachingRefId;
    }

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }

    public String getTeachingRefLearningId() {
        return teachingRefLearningId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
