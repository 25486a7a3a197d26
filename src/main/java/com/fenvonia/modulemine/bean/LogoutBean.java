/*
 * Carries only a result code and message as strings, with no other payload; both stay null until
 * set.
 */
package com.fenvonia.modulemine.bean;

public class LogoutBean {
    private String resultCd;
    private String resultMsg;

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
}
