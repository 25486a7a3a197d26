/*
 * Holds two String values, monthMark and resultCd, each with a plain getter and setter and no
 * checks; both are null until set.
 */
package com.fenvonia.modulecourse.bean;

public class GetMemberLearningTaskBean {
    private String monthMark;

    public String getMonthMark() {
        return monthMark;
    }

    public void setMonthMark(String monthMark) {
        this.monthMark = monthMark;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    private String resultCd;


}
