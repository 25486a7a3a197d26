/*
 * Mutable holder of six String values, each read and written through its own getter and setter;
 * nothing is computed or checked, and no field depends on another.
 */
package com.fenvonia.modulecourse.entity;

public class AnswerLearningItemEntity {
    //答案
    private String itemAnswer;
    //题号
    private String itemId;
    private String teachingContentId;
    //试题连接ID
    private String teachingItemLinkId;
    /**
     * Like every field here, the three reference ids start as null and are stored exactly as
     * passed, with no trimming or null check, so a reader must handle an unset value.
     */
    private String teachingRefId;
    private String teachingRefLearningId;

    public String getItemAnswer() {
        return itemAnswer;
    }

    public void setItemAnswer(String itemAnswer) {
        this.itemAnswer = itemAnswer;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTeachingContentId() {
        return teachingContentId;
    }

    public void setTeachingContentId(String teachingContentId) {
        this.teachingContentId = teachingContentId;
    }

    public String getTeachingItemLinkId() {
        return teachingItemLinkId;
    }

    public void setTeachingItemLinkId(String teachingItemLinkId) {
        this.teachingItemLinkId = teachingItemLinkId;
    }

    public String getTeachingRefId() {
        return teachingRefId;
    }

    public void setTeachingRefId(String teachingRefId) {
        this.teachingRefId = teachingRefId;
    }

    public String getTeachingRefLearningId() {
        return teachingRefLearningId;
    }

    public void setTeachingRefLearningId(String teachingRefLearningId) {
        this.teachingRefLearningId = teachingRefLearningId;
    }
}
