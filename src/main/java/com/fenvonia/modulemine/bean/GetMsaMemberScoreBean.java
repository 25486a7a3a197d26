/*
 * Holds a result code and message with score, rank and mark values, all as strings set and read
 * without checks.
 */
package com.fenvonia.modulemine.bean;

public class GetMsaMemberScoreBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Score and rank are text, so numeric comparison needs parsing; as strings "10" sorts before
     * "9".
     */
    private String score;
    private String rank;
    private String mark;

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

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
