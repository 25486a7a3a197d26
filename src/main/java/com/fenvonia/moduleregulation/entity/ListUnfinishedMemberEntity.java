/*
 * Holds a paged member query narrowed by searchText, personType and statsYear. It has the same
 * paging and search fields as the admin unfinished-member holder but lacks that holder's areaCode
 * and classAdminId filters.
 */
package com.fenvonia.moduleregulation.entity;

public class ListUnfinishedMemberEntity {
    /**
     * curPageNo and pageSize arrive and leave as strings, so a value like "abc" is accepted here
     * without complaint.
     */
    private String curPageNo;
    private String pageSize;
    private String id;
    private String searchText;
    private String personType;
    private String statsYear;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
