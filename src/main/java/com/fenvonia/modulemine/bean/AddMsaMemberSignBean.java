/*
 * Holds a result code, result message and score as plain strings, with no checks; unset fields
 * stay null.
 */
package com.fenvonia.modulemine.bean;

public class AddMsaMemberSignBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Text rather than a number, so callers must parse it and handle null.
     */
    private String score;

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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
