/*
 * Its only state is one search string, stored and returned unchanged and null until set.
 */
package com.fenvonia.moduleresource.entity;

/**
 * Request body of listClass.json.
 */
public class ListClassEntity {
    private String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
