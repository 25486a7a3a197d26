/*
 * Request holder with one year value, kept as a string rather than a number.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 查看人员学习任务 的请求
 */
public class ListMemberLearningTaskEntity {
    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
