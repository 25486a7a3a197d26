/*
 * Collects seven independent strings for a resource search, orgId, orgType, parentResId,
 * searchName, date, order and sort, none of them validated or defaulted.
 */
package com.fenvonia.moduleresource.entity;

/**
 * Request body of searchResource.json.
 */
public class SearchResourceEntity {
    private String orgId;
    private String orgType;
    private String parentResId;
    /**
     * searchName stays null when it is not set.
     */
    private String searchName;
    /**
     * date is plain text, and this class does not fix its format.
     */
    private String date;
    /**
     * order and sort are separate strings; this class defines neither their allowed values nor how
     * they combine.
     */
    private String order;
    private String sort;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getParentResId() {
        return parentResId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
