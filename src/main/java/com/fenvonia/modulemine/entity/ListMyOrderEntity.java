/*
 * Paging input with page number and page size as strings; neither is checked for being numeric,
 * positive or present.
 */
package com.fenvonia.modulemine.entity;

public class ListMyOrderEntity {
    private String curPageNo;
    private String pageSize;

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
}
