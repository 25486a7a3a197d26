/*
 * Holds the outcome of a submission as two strings, a result code and an error message, each null
 * until set.
 */
package com.fenvonia.modulehomework.bean;

public class SubmitHomeworkItemBean {

    private String resultCd;
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setError_msg(String value) {
        this.error_msg = value;
    }

    public void setResultCd(String value) {
        this.resultCd = value;
    }
}
