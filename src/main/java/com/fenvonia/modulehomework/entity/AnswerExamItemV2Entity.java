/*
 * Holds one answered exam item as four strings: the answer id, the study time when the item was
 * done, the chosen option and the paper result id, each with a bare getter and setter.
 */
package com.fenvonia.modulehomework.entity;

public class AnswerExamItemV2Entity {

    /**
     * 答案id
     */
    private String examItemResultId;

    /**
     * 题目完成时的学习时长
     */
    private String learningSeconds;

    /**
     * 答案选中的内容
     */
    private String optionNo;

    /**
     * 试卷结果id
     */
    private String resultSerialNo;

    public String getExamItemResultId() {
        return examItemResultId;
    }

    public void setExamItemResultId(String examItemResultId) {
        this.examItemResultId = examItemResultId;
    }

    /**
     * The time is kept as text, unlike the long in SubmitExamItemV2Entity, so any conversion is
     * left to the caller.
     */
    public String getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(String learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public String getOptionNo() {
        return optionNo;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public String getResultSerialNo() {
        return resultSerialNo;
    }

    public void setResultSerialNo(String resultSerialNo) {
        this.resultSerialNo = resultSerialNo;
    }
}
