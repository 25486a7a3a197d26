/*
 * Holds the request for one class's details: the class ID plus a groupType flag.
 */
package com.fenvonia.moduleclass.entity;

public class SelectClassDetailEntity {

    /**
     * CLASS ("0") and GROUP ("1") are the groupType values named here, but setGroupType accepts
     * any string.
     */
    public static final String CLASS = "0";

    public static final String GROUP = "1";

    /**
     * classID，班级ID
     */
    private String classId;

    /**
     * 组类别
     */
    private String groupType;

    public String getClassId() {
        return classId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

}
