/*
 * Holds a list of ids, a type, an area code and search text as plain fields with no validation.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class ListAdminEntity {
    /**
     * Stored by reference: the list given to setIdList is the one returned, so later edits to it
     * remain visible.
     */
    private List<String> idList;
    private String type;
    private String areaCode;
    private String searchText;

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
