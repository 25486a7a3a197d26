/*
 * Holds paging values, search text, an area code, id and unit type lists, a statistics year and a
 * single id, all set independently with no checks. Nothing ties id to idList, so both may be set
 * at once, and each field is null until its setter runs.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class ListMemberEntity {
    /**
     * Both paging values are Strings; a value like "abc" or "0" is accepted here unchanged.
     */
    private String pageSize;
    private String curPageNo;
    private String searchText;
    private String areaCode;
    /**
     * Lists are stored by reference, not copied.
     */
    private List<String> idList;
    private List<String> unitTypeList;
    private String statsYear;
    private String id;

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public List<String> getUnitTypeList() {
        return unitTypeList;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
