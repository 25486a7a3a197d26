/*
 * Carries one homework answer: ids for the homework, its result, homework class, subject, class,
 * member role and item, plus the answer content, answer image, chosen option, result, teacher
 * comment, tag ids and date. Every field is a string except the tag id list, and each has a bare
 * getter and setter with no checks, so an unset field stays null.
 */
package com.fenvonia.modulehomework.entity;

import java.util.List;

public class AnswerHomeworkItemV2Entity {
    /**
     * 提交答案图片
     */
    private String answerImage;
    /**
     * These ids are opaque strings; nothing here checks their form or ties one to another.
     */
    private String homeworkId;
    private String homeworkResultId;
    private String homeworkClassId;
    private String subjectId;
    private String classId;
    private String memberRoleId;
    private String itemId; //	题目id
    private String answerContent; //	提交答案内容（code）
    /**
     * Stored and returned as given; the class does not compute it from the answer content or
     * option.
     */
    private String answerResult;
    private String teacherComment; //	老师批改意见
    /**
     * The setter keeps the caller's list and the getter returns that same list, so a change on
     * either side shows in both.
     */
    private List<String> tagIdList;//	tagId数组
    /**
     * Free text; no date format is enforced here.
     */
    private String date;
    /**
     * Kept apart from memberRoleId; the entity holds both and does not relate them.
     */
    private String currentMemberRoleId;

    /**
     * 答案选中的内容
     */
    private String optionNo;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerImage() {
        return answerImage;
    }

    public String getAnswerResult() {
        return answerResult;
    }

    public String getClassId() {
        return classId;
    }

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

    public String getItemId() {
        return itemId;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    /**
     * Both optionNo and answerContent can hold an answer; neither is derived from the other, so
     * callers set whichever applies.
     */
    public String getOptionNo() {
        return optionNo;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public List<String> getTagIdList() {
        return tagIdList;
    }

    public String getTeacherComment() {
        return teacherComment;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }

    public void setAnswerResult(String answerResult) {
        this.answerResult = answerResult;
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

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTagIdList(List<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public void setTeacherComment(String teacherComment) {
        this.teacherComment = teacherComment;
    }
}
