/*
 * Paged request holder with page number, page size, class id and status, all strings.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 用户查看自己的作业 的请求
 */
public class ListHomeworkEntity {
    /**
     * Unset page fields stay null rather than defaulting to a first page.
     */
    private String curPageNo;
    private String pageSize;
    private String classId;
    /**
     * Status is stored as given; no set of allowed values is checked here.
     */
    private String status;

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
