/*
 * Holds one exam id; its accessors are named getId and setId, not after the field.
 */
package com.fenvonia.modulehomework.entity;

public class GetExamV2Entity {
    /**
     * 考试id
     */
    private String examId;

    public String getId() {
        return examId;
    }

    public void setId(String id) {
        this.examId = id;
    }
}
