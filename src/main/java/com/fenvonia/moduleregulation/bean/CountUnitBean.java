/*
 * Holds resultCd and resultMsg text plus an int count. The count defaults to 0 until it is set, so
 * a missing count cannot be told apart from a real zero.
 */
package com.fenvonia.moduleregulation.bean;

public class CountUnitBean {
    private String resultCd;
    private String resultMsg;
    private int count;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
