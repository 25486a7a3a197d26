/*
 * Holds an id list, paging values, search text, a list of unit types and an area code, each set
 * independently with no validation and null until its setter runs.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class ListUnitEntity {
    /**
     * Both lists are stored by reference, so edits to them after setting remain visible.
     */
    private List<String> idList;
    /**
     * Paging values are Strings; non-numeric or zero values pass through unchanged.
     */
    private String curPageNo;
    private String pageSize;
    private String searchText;
    private List<String> unitTypeList;
    private String areaCode;

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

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

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public List<String> getUnitTypeList() {
        return unitTypeList;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
