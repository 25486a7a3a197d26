/*
 * Paged request holder with only page number and page size, both strings that are null until set.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 根据条件查询归集信息 的请求
 */
public class ListGatherRefEntity {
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
