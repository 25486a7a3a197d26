/*
 * Carries paging, sort and scope inputs for a unit rank list request; its fields match
 * ListMsaMemberRankEntity's by name, with admin id declared before unit id.
 */
package com.yh.learningclan.rankinglist.entity;

public class ListMsaUnitRankEntity {
    private String pageSize;
    private String curPageNo;
    /**
     * A free String with no default and no value check, so it stays null unless setSort runs.
     */
    private String sort;
    private String areaCode;
    private String adminId;
    private String unitId;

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

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
