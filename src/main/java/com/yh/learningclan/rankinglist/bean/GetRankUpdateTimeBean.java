/*
 * Holds a reply with a rank update time, a result code and a result message, each a String that is
 * null until set.
 */
package com.yh.learningclan.rankinglist.bean;

public class GetRankUpdateTimeBean {
    /**
     * Kept as text exactly as set; nothing here parses it or checks a date format.
     */
    private String updateTime;
    private String resultCd;
    private String resultMsg;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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
