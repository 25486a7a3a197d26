/*
 * Mutable holder of three String values with a getter and setter each and no logic.
 */
package com.fenvonia.modulecourse.entity;

public class FinishTeachingRefLearningEntity {
    /**
     * learningSeconds is text here, not a number, so parsing or range checks are left to whoever
     * fills or reads it.
     */
    private String learningSeconds;
    private String learningStatus;
    private String teachingRefLearningId;

    public String getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(String learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public String getTeachingRefLearningId() {
        return teachingRefLearningId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
