/*
 * Pairs a class id with a type string; both are kept as unchecked text and stay null until they
 * are set.
 */
package com.fenvonia.moduleclass.entity;

public class AuthorityFormEntity {
    private String classId;
    private String type;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
