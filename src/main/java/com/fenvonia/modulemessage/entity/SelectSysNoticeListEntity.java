/*
 * Query input of three strings, a content type plus page number and page size, all passed through
 * unchecked and null until set.
 */
package com.fenvonia.modulemessage.entity;

public class SelectSysNoticeListEntity {
    /**
     * Free text; no list of content types is defined here.
     */
    private String contentType;
    private String curPageNo;
    private String pageSize;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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
