/*
 * Holds a paged query with type and learningType filters: four strings stored as set, with no
 * parsing or defaults.
 */
package com.fenvonia.moduleregulation.entity;

public class ListPlatformGatherEntity {
    private String curPageNo;
    private String pageSize;
    private String type;
    /**
     * learningType is a separate string from type, and nothing here links or checks the two.
     */
    private String learningType;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLearningType() {
        return learningType;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
    }
}
