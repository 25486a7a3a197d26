/*
 * Collects the data for a homework submission: homework-class, subject, result, homework and class
 * ids, a submission date, the current member role id and a needConfirm value. All fields are
 * strings with bare getters and setters and no checks, so any field left unset is null.
 */
package com.fenvonia.modulehomework.entity;

public class SubmitHomeworkItemEntity {
    private String homeworkClassId;
    private String subjectId; //	科目id
    private String homeworkResultId; //	作业成果id
    private String homeworkId; //	作业id
    private String classId;
    /**
     * Free text; no date format or time zone is enforced here.
     */
    private String date; //	作业提交时间

    public String getClassId() {
        return classId;
    }

    /**
     * An ordinary field like the others, though declared between accessors.
     */
    private String currentMemberRoleId;

    /**
     * 是否需要老师确认
     */
    private String needConfirm;

    public String getCurrentMemberRoleId() {
        return currentMemberRoleId;
    }

    public String getDate() {
        return date;
    }

    public String getHomeworkClassId() {
        return homeworkClassId;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getHomeworkResultId() {
        return homeworkResultId;
    }

    /**
     * A String, not a boolean, so the values that mean yes or no are chosen by callers and not
     * checked here; unset it is null.
     */
    public String getNeedConfirm() {
        return needConfirm;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCurrentMemberRoleId(String currentMemberRoleId) {
        this.currentMemberRoleId = currentMemberRoleId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkResultId(String homeworkResultId) {
        this.homeworkResultId = homeworkResultId;
    }

    public void setNeedConfirm(String needConfirm) {
        this.needConfirm = needConfirm;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
