/*
 * Carries paging and search parameters for a unit list: page number and page size as strings, a
 * list of ids and search text, each with plain accessors and no validation.
 */
package com.fenvonia.modulemessage.entity;

import java.util.List;

public class ListUnitEntity {
    private String curPageNo;
    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list show
     * through getIdList.
     */
    private List<String> idList;
    private String pageSize;
    private String searchText;

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
