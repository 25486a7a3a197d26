/*
 * Carries only paging inputs, a page size and a current page number, both as text; it names no
 * member or other filter.
 */
package com.yh.learningclan.rankinglist.entity;

public class ListMsaMemberScoreDetailEntity {
    private String pageSize;
    private String curPageNo;

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }
}
