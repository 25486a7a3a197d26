/*
 * Holds paging input for a request as two strings, page number and page size, both null until set
 * and never checked for range or number format.
 */
package com.fenvonia.moduleinvoice.entity;

/**
 * Request body of listInvoiceRecords.json.
 */
public class ListInvoiceRecordEntity {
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
