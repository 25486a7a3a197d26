/*
 * Holds an area code, a type, a list of unit types and paging values, each settable without checks
 * and null until set.
 */
package com.yh.learningclan.foodmanagement.entity;

import java.util.List;

public class ListAdminV2Entity {
    private String areaCode;
    private String type;
    private List<String> unitTypeList;
    /**
     * Page number and size are Strings, so nothing here stops a non-numeric, zero or negative
     * value; callers format them, for example page 1 of size 20 as "1" and "20".
     */
    private String curPageNo;
    private String pageSize;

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

    public List<String> getUnitTypeList() {
        return unitTypeList;
    }

    public void setUnitTypeList(List<String> unitTypeList) {
        this.unitTypeList = unitTypeList;
    }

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
}
