/*
 * Holds a paged, searchable member query with personType and unitType filters plus a list of ids.
 * The string fields and the list are stored as given and start null.
 */
package com.fenvonia.moduleregulation.entity;

import java.util.List;

public class ListMemberEntity {
    private String curPageNo;
    private String pageSize;
    private String id;
    private String searchText;
    /**
     * personType and unitType are free strings, and no set of allowed values appears here.
     */
    private String personType;
    private String unitType;
    /**
     * The list passed to setIdList is kept rather than copied, so later changes the caller makes
     * to that list show through getIdList.
     */
    private List<String> idList;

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

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
