/*
 * Request holder carrying one exam id string, with its getter and setter.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 查看考试题目的答题结果 的请求
 */
public class ListExamItemResultV2Entity {
    private String examId;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

}
