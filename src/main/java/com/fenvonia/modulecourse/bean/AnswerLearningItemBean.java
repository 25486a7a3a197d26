/*
 * Holds one answered item as plain String fields: the result, the item's answer and analysis text,
 * an analysis image reference, the user's answer and resultCd. Each field has a getter and setter
 * that read or write it unchanged.
 */
package com.fenvonia.modulecourse.bean;

public class AnswerLearningItemBean {
    private String answerResult;

    public String getAnswerResult() {
        return answerResult;
    }

    public void setAnswerResult(String answerResult) {
        this.answerResult = answerResult;
    }

    public String getItemAnalysis() {
        return itemAnalysis;
    }

    public void setItemAnalysis(String itemAnalysis) {
        this.itemAnalysis = itemAnalysis;
    }

    public String getItemAnalysisImage() {
        return itemAnalysisImage;
    }

    public void setItemAnalysisImage(String itemAnalysisImage) {
        this.itemAnalysisImage = itemAnalysisImage;
    }

    public String getItemAnswer() {
        return itemAnswer;
    }

    public void setItemAnswer(String itemAnswer) {
        this.itemAnswer = itemAnswer;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    /**
     * These fields are declared after the accessors that use them, an order Java allows. All of
     * them start as null.
     */
    private String itemAnalysis;
    private String itemAnalysisImage;
    private String itemAnswer;
    private String resultCd;

    private String userAnswer;


}
