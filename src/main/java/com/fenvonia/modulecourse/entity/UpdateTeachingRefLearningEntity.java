/*
 * Mutable holder of seven values, six Strings and one long, with an explicit no-argument
 * constructor that sets nothing and a plain getter and setter for each; no value is derived from
 * another.
 */
package com.fenvonia.modulecourse.entity;

public class UpdateTeachingRefLearningEntity {

    private String actionFlg;
    /**
     * currentPageNo and month are kept as text; this class converts and validates neither.
     */
    private String currentPageNo;
    /**
     * A primitive long, so it reads 0 until set and can never be null, unlike the String fields,
     * which start null.
     */
    private long learningSeconds;

    private String learningStatus;

    private String month;
    private String teachingRefId;
    private String teachingRefLearningId;

    public UpdateTeachingRefLearningEntity() {
    }

    public String getActionFlg() {
        return actionFlg;
    }

    public void setActionFlg(String actionFlg) {
        this.actionFlg = actionFlg;
    }

    public String getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(String currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public long getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(long learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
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
