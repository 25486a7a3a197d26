/*
 * Request holder with one exam id string, null until set, and no other fields.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 根据项目id查看试卷的题目信息 的请求
 */
public class ListExamItemV2Entity {
    private String examId;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

}
