/*
 * Paged request holder with page number and page size strings and no filter field; both stay null
 * until set.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 查看待完成的归集独立 的请求
 */
public class ListUnfinishedGatherAndTeachingRefEntity {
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
