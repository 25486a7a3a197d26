/*
 * Wraps a single class admin id string with a plain getter and setter and no checks.
 */
package com.fenvonia.modulehomework.entity;

public class ListClassForLearningEntity {

    private String classAdminId; //	班级id

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
