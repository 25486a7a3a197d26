/*
 * Carries a percentage, a year mark, a teaching list field and a result code and message, all held
 * as Strings with plain getters and setters.
 */
package com.yh.learningclan.foodmanagement.bean;

public class StatsMemberTeachingByIdBean {
    /**
     * Also text; convert before comparing or doing arithmetic.
     */
    private String percentage;
    private String yearMark;
    /**
     * Typed as one String rather than a collection, so any entries inside it reach callers as
     * unparsed text.
     */
    private String teachingGatherVoList;
    private String resultCd;
    private String resultMsg;

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getYearMark() {
        return yearMark;
    }

    public void setYearMark(String yearMark) {
        this.yearMark = yearMark;
    }

    public String getTeachingGatherVoList() {
        return teachingGatherVoList;
    }

    public void setTeachingGatherVoList(String teachingGatherVoList) {
        this.teachingGatherVoList = teachingGatherVoList;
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
