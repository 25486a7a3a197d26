/*
 * Holds a paged member query extended with areaCode, classAdminId and statsYear filters. All seven
 * fields are strings that start null and are stored exactly as set, with no checks.
 */
package com.fenvonia.moduleregulation.entity;

public class ListAdminUnfinishedMemberEntity {
    /**
     * Page number and size are not numbers here; a value such as "2" stays a string until some
     * reader parses it.
     */
    private String curPageNo;
    private String pageSize;
    private String id;
    private String searchText;
    private String areaCode;
    private String classAdminId;
    /**
     * The year is also text, so its format is whatever the caller sets.
     */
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getClassAdminId() {
        return classAdminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public String getStatsYear() {
        return statsYear;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
