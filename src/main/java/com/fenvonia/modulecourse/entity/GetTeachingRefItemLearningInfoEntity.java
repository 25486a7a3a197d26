/*
 * Mutable holder of two String ids, teachingContentId and teachingRefLearningId; each has a getter
 * and setter that store and return the value as given, and both start null.
 */
package com.fenvonia.modulecourse.entity;

public class GetTeachingRefItemLearningInfoEntity {
    private String teachingContentId;
    private String teachingRefLearningId;

    public String getTeachingContentId() {
        return teachingContentId;
    }

    public void setTeachingContentId(String teachingContentId) {
        this.teachingContentId = teachingContentId;
    }

    public String getTeachingRefLearningId() {
        return teachingRefLearningId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
