/*
 * Holds a single class code, stored as given with no check and null until it is set.
 */
package com.fenvonia.moduleclass.entity;

public class ApplyJoinClassEntity {
    private String classCode;

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }
}
