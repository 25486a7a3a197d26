/*
 * Request holder with one class id string, null until set.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 查看班级待完成的归集独立 的请求
 */
public class ListUnfinishedGatherAndTeachingRefByClassIdEntity {
    private String classId;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

}
