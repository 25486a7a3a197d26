/*
 * Carries a score with a result code and message, all Strings behind plain getters and setters;
 * AddMsaMemberSignBean extends it and adds nothing, so both share this shape.
 */
package com.yh.learningclan.rankinglist.bean;

public class DrawScoreBean {
    private String score;
    private String resultCd;
    private String resultMsg;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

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
