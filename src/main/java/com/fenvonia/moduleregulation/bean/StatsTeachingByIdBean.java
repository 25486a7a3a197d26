/*
 * Holds a result code and message alongside seven statistics values, all as Strings with plain
 * getters and setters. Nothing is parsed or validated, so values named as counts stay text and any
 * unset field reads back as null.
 */
package com.fenvonia.moduleregulation.bean;

public class StatsTeachingByIdBean {

    /**
     * Each field is set on its own; none is derived from or checked against another.
     */
    private String certMember;
    private String countFinished;
    private String countLearning;
    private String countTeaching;
    private String learningTimes;
    private String learningTimesForQP;
    /**
     * resultCd and resultMsg sit in the same object as the statistics, so one instance carries
     * both the outcome and the data.
     */
    private String resultCd;
    private String resultMsg;
    private String totalMember;

    public String getCertMember() {
        return certMember;
    }

    public String getCountFinished() {
        return countFinished;
    }

    public String getCountLearning() {
        return countLearning;
    }

    public String getCountTeaching() {
        return countTeaching;
    }

    public String getLearningTimes() {
        return learningTimes;
    }

    public String getLearningTimesForQP() {
        return learningTimesForQP;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTotalMember() {
        return totalMember;
    }

    public void setCertMember(String certMember) {
        this.certMember = certMember;
    }

    public void setCountFinished(String countFinished) {
        this.countFinished = countFinished;
    }

    public void setCountLearning(String countLearning) {
        this.countLearning = countLearning;
    }

    public void setCountTeaching(String countTeaching) {
        this.countTeaching = countTeaching;
    }

    public void setLearningTimes(String learningTimes) {
        this.learningTimes = learningTimes;
    }

    public void setLearningTimesForQP(String learningTimesForQP) {
        this.learningTimesForQP = learningTimesForQP;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTotalMember(String totalMember) {
        this.totalMember = totalMember;
    }
}
