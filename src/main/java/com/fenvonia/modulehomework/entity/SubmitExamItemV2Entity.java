/*
 * Holds an exam id and a learning time in seconds, with bare accessors.
 */
package com.fenvonia.modulehomework.entity;

public class SubmitExamItemV2Entity {
    private String examId; //	考试考卷id
    /**
     * A primitive long, so an unset time reads as 0 rather than null.
     */
    private long learningSeconds; //	需要计时的时间

    public String getExamId() {
        return examId;
    }

    public long getLearningSeconds() {
        return learningSeconds;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setLearningSeconds(long learningSeconds) {
        this.learningSeconds = learningSeconds;
    }
}
