/*
 * Carries a page number and page size as strings; no parsing or bounds checking happens here, and
 * both start null.
 */
package com.fenvonia.modulemessage.entity;

public class ListRecentNoticeEntity {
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
