/*
 * Holds four string parameters (item number, homework id, homework-class id and member-role id)
 * with bare accessors; nothing is validated, so unset values stay null.
 */
package com.fenvonia.modulehomework.entity;

public class SelectItemPoolDetailByHomeworkIdEntity {
    /**
     * A string, so leading zeros or non-digit values pass through unchanged.
     */
    private String itemNo;//题目id
    private String homeworkId;
    private String homeworkClassId;
    private String memberRoleId;

    public String getHomeworkClassId() {
        return homeworkClassId;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
