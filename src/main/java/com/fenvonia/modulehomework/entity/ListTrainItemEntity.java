/*
 * Request holder with only a page size string; it has no page number field.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 查询培训题目 的请求
 */
public class ListTrainItemEntity {
    private String pageSize;

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

}
