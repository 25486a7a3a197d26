/*
 * Carries a count mark and a mark with a result code and message, all Strings with plain getters
 * and setters and null until set.
 */
package com.yh.learningclan.rankinglist.bean;

public class GetMsaMemberSignBean {
    /**
     * Both marks are text; parse them before any arithmetic, and handle null when unset.
     */
    private String countMark;
    private String mark;
    private String resultCd;
    private String resultMsg;

    public String getCountMark() {
        return countMark;
    }

    public void setCountMark(String countMark) {
        this.countMark = countMark;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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
