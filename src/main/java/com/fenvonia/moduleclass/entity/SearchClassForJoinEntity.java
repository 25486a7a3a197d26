/*
 * Holds the query for searching classes to join: a sub-type, a page number and page size, a search
 * text and a sort key. Every field is a string kept as given, with no defaults.
 */
package com.fenvonia.moduleclass.entity;

public class SearchClassForJoinEntity {
    private String classSubType;

    /** 当前页号 */
    private String curPageNo;

    /** 页容量 */
    private String pageSize;

    /** 搜索文本 */
    private String searchText;

    /** 班级排序 */
    private String sort;

    public String getClassSubType() {
        return classSubType;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getSort() {
        return sort;
    }

    public void setClassSubType(String classSubType) {
        this.classSubType = classSubType;
    }

    /**
     * The page number and page size are strings, so nothing here checks that they are numeric or
     * positive; an unset value is passed on as null.
     */
    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
