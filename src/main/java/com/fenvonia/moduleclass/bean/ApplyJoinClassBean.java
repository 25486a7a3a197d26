/*
 * Response holder of three strings, resultCd, resultMsg and isOpen, with plain accessors; isOpen
 * stays raw text and is never turned into a boolean here.
 */
package com.fenvonia.moduleclass.bean;

public class ApplyJoinClassBean {
    private String resultCd;
    private String resultMsg;
    private String isOpen;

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

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
