/*
 * Carries paging input (page number, page size) and a type value, all three as Strings that stay
 * null until set; no range or format is checked here.
 */
package com.fenvonia.modulecourse.entity;

/** Request of listCollectedGather. */
public class ListCollectedGatherEntity {

    private String curPageNo;
    private String pageSize;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
