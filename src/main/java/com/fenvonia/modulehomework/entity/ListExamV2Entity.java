/*
 * Paged request holder with page number, page size and category id.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 查询人员考培项目 的请求
 */
public class ListExamV2Entity {
    /**
     * Page values are strings, so a numeric page 1 must be passed as "1", for example through
     * String.valueOf(1).
     */
    private String curPageNo;
    private String pageSize;
    private String categoryId;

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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

}
