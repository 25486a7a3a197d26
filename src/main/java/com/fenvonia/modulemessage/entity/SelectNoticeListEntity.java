package com.fenvonia.modulemessage.entity;

/**
 * Query input of six strings, paging plus groupType, groupId, termId and isMine filters, each set
 * and read through getters and setters with no validation; unset fields stay null.
 */
public class SelectNoticeListEntity {
    private String curPageNo;
    /**
     * Free text; the class defines no set of group types.
     */
    private String groupType;
    /**
     * A text flag, not a boolean; this class fixes no allowed values.
     */
    private String isMine;
    private String pageSize;
    private String termId;
    private String groupId;

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getIsMine() {
        return isMine;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
