/*
 * Holds the same six string fields as ListMsaAdminMemberByIdEntity: admin id, class admin id, page
 * number, page size, search text and statsYear. Its plain getters and setters do no checking or
 * conversion.
 */
package com.yh.learningclan.foodmanagement.entity;

public class ListMsaFsAdminMemberByIdEntity {

    private String adminId;

    private String classAdminId;

    private String curPageNo;

    /**
     * Page size is kept as text; a caller wanting a number must parse it, and null or non-numeric
     * values pass through untouched.
     */
    private String pageSize;

    private String searchText;

    private String statsYear;

    public String getAdminId() {
        return adminId;
    }

    public String getClassAdminId() {
        return classAdminId;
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

    public String getStatsYear() {
        return statsYear;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setStatsYear(String statsYear) {
        this.statsYear = statsYear;
    }
}
