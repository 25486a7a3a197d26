package com.fenvonia.modulelogin.entity;

/** Request of listClass: the member's classes whose name contains searchText. */
public class ListClassEntity {

    private String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
