/*
 * Request holder pairing an exam id string with a start time.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 开始答卷 的请求
 */
public class StartExamItemV2Entity {
    private String examId;
    /**
     * Primitive long, so it is 0 rather than null when never set.
     */
    private long startTime;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

}
