/*
 * Holds paging values, an id and a type, all Strings stored as given and null until set.
 */
package com.yh.learningclan.foodmanagement.entity;

public class ListUnitDynamicEntity {
    /**
     * Page number and size are text, so callers supply them already formatted, such as "1" and
     * "10".
     */
    private String curPageNo;
    private String pageSize;
    private String id;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
