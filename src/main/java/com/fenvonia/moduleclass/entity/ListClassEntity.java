/*
 * Holds one search text, stored as given with no check and null until it is set.
 */
package com.fenvonia.moduleclass.entity;

public class ListClassEntity {
    private String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
