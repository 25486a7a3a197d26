/*
 * Holds a request's title and content strings and three id lists, each list stored and returned by
 * reference with no copying, checks or de-duplication.
 */
package com.fenvonia.modulemessage.entity;

import java.util.List;

public class AddAnnouncementEntity {
    private String title;
    private String content;
    /**
     * Null until set; since the getter returns the same list, changes made after setting show up
     * in this object.
     */
    private List<String> imageIdList;
    private List<String> unitIdList;
    /**
     * Lists may be empty or repeat ids; nothing here prevents either.
     */
    private List<String> adminIdList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageIdList() {
        return imageIdList;
    }

    public void setImageIdList(List<String> imageIdList) {
        this.imageIdList = imageIdList;
    }

    public List<String> getUnitIdList() {
        return unitIdList;
    }

    public void setUnitIdList(List<String> unitIdList) {
        this.unitIdList = unitIdList;
    }

    public List<String> getAdminIdList() {
        return adminIdList;
    }

    public void setAdminIdList(List<String> adminIdList) {
        this.adminIdList = adminIdList;
    }
}
