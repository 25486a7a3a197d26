/*
 * Holds a learning-statistics reply made of three counters plus a result code and a message. Every
 * value is a String, counters included, so any arithmetic or comparison on the counts needs the
 * caller to parse them first. The caller also has to handle null or non-numeric text itself.
 */
package com.fenvonia.modulehomework.bean;

/**
 * 学习统计的class
 */
public class CountLearningBean {


    /**
     * countExam2 : 0
     * countExam3 : 0
     * countGather : 0
     * resultCd : 1
     * resultMsg : 成功
     */

    private String countExam2;
    private String countExam3;
    private String countGather;
    /**
     * resultCd and resultMsg travel together, and the sample pairs code 1 with a success message.
     */
    private String resultCd;
    private String resultMsg;

    public String getCountExam2() {
        return countExam2;
    }

    public String getCountExam3() {
        return countExam3;
    }

    public String getCountGather() {
        return countGather;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setCountExam2(String countExam2) {
        this.countExam2 = countExam2;
    }

    public void setCountExam3(String countExam3) {
        this.countExam3 = countExam3;
    }

    public void setCountGather(String countGather) {
        this.countGather = countGather;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
