/*
 * Holds paging, search and filter values plus a list of ids, all set by the caller with no
 * validation. Page number and page size are Strings, so any arithmetic on them needs parsing
 * first.
 */
package com.fenvonia.moduleregulation.entity;

import java.util.List;

public class ListUnitEntity {

    private String curPageNo;
    private String pageSize;
    private String searchText;
    private String unitType;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here.
     */
    private List<String> idList;

    public String getCurPageNo() {
        return curPageNo;
    }

    public List<String> getIdList() {
        return idList;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
