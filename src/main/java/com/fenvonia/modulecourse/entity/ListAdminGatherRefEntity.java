/*
 * Carries a list of class admin ids plus a page number and page size, the two paging values held
 * as text.
 */
package com.fenvonia.modulecourse.entity;

import java.util.List;

/** Request of listAdminGatherRef. */
public class ListAdminGatherRefEntity {

    /**
     * The list is stored and returned as the same reference, so changes made to it show through
     * this object.
     */
    private List<String> classAdminIdList;
    private String curPageNo;
    private String pageSize;

    public List<String> getClassAdminIdList() {
        return classAdminIdList;
    }

    public void setClassAdminIdList(List<String> classAdminIdList) {
        this.classAdminIdList = classAdminIdList;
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
