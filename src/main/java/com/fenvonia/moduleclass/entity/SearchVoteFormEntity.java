/*
 * Gathers the parameters of a vote search as strings: paging, a group id and type, a date, an
 * isMine flag, and a sort field and order.
 */
package com.fenvonia.moduleclass.entity;

public class SearchVoteFormEntity {
    /**
     * The page number and page size are text rather than ints, so any parsing or range check for
     * them happens outside this class.
     */
    private String curPageNo;
    private String pageSize;
    private String groupId;
    private String groupType;
    private String date;
    /**
     * isMine, sort and order are free strings. This class accepts any value for them, including
     * null, and returns it unchanged.
     */
    private String isMine;
    private String sort;
    private String order;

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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsMine() {
        return isMine;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
