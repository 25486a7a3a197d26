/*
 * Carries query input: a category id, paging, three is-flags, a learning type, search text and a
 * type. Each of the nine fields is a String that stays null until set, and nothing here validates
 * or converts them.
 */
package com.fenvonia.modulecourse.entity;

/** Request of listPlatformGather. */
public class ListPlatformGatherEntity {

    private String categoryId;
    private String curPageNo;
    private String pageSize;
    /**
     * The three is-flags are text rather than booleans, so their accepted values are whatever
     * caller and receiver agree on; nothing here limits them.
     */
    private String isHot;
    private String isNew;
    private String isOpen;
    private String learningType;
    /**
     * Search text is stored unchanged, with no trimming or length limit.
     */
    private String searchText;
    private String type;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getLearningType() {
        return learningType;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
