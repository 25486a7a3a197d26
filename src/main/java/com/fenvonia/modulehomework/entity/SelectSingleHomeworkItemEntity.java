/*
 * Holds paging values and ids for a homework item query: page size, current page number, homework
 * id, homework-class id and member-role id, all as strings with plain accessors.
 */
package com.fenvonia.modulehomework.entity;

public class SelectSingleHomeworkItemEntity {

    /**
     * Page size and page number are text, not numbers, so no range or zero check happens here; a
     * value such as "0" or "-1" is stored as given.
     */
    private String pageSize;
    private String curPageNo;
    private String homeworkId;
    private String homeworkClassId;
    private String memberRoleId;

    public String getCurPageNo() {
        return curPageNo;
    }

    public String getHomeworkClassId() {
        return homeworkClassId;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
