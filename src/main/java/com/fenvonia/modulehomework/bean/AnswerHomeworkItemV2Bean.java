/*
 * Holds the reply to submitting one answered item: a result code and a message, both plain strings
 * that are set through the setters and read back through the getters.
 */
package com.fenvonia.modulehomework.bean;

/**
 * 答题完成更新结果
 */
public class AnswerHomeworkItemV2Bean {


    /**
     * error_msg : 提交成功
     * resultCd : 1
     */

    private String error_msg;
    private String resultCd;

    public String getError_msg() {
        return error_msg;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }
}
