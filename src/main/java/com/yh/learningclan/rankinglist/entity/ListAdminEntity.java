/*
 * Carries the inputs for an admin list request: a search text, an area code, a type and a list of
 * ids, all null until set.
 */
package com.yh.learningclan.rankinglist.entity;

import java.util.List;

public class ListAdminEntity {
    private String searchText;
    private String areaCode;
    private String type;
    /**
     * Stored as given; the getter returns the same list object, not a copy.
     */
    private List<String> idList;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }
}
