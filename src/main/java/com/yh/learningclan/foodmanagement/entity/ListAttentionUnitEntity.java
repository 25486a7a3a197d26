/*
 * Holds a list of ids, a type and an area code with plain getters and setters; the id list is kept
 * as the object passed in and may hold duplicates, since nothing filters it.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class ListAttentionUnitEntity {
    private List<String> idList;
    private String type;
    private String areaCode;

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
}
