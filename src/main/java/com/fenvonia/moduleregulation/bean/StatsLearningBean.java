/*
 * Holds resultCd, resultMsg and a list of counts. The list is null until set, and the class does
 * not fix its length or what each position means.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

public class StatsLearningBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Elements are boxed Integers, so unboxing a null entry into an int throws
     * NullPointerException.
     */
    private List<Integer> countList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<Integer> getCountList() {
        return countList;
    }

    public void setCountList(List<Integer> countList) {
        this.countList = countList;
    }
}
