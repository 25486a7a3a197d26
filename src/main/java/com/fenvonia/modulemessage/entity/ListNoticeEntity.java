/*
 * Paging input for one group: page number, group id and page size, all strings set and read
 * without range or format checks, null until set.
 */
package com.fenvonia.modulemessage.entity;

public class ListNoticeEntity {
    private String curPageNo;
    private String groupId;
    private String pageSize;

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
