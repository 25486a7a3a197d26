/*
 * Holds the result code, message and canAddMark flag of one answer, all as text that stays null
 * until it is set.
 */
package com.fenvonia.modulecourse.bean;

/** Answer of finishTeachingRefLearning: whether a star was earned. */
public class FinishTeachingRefLearningBean {

    private String resultCd;
    private String resultMsg;
    /**
     * The flag is a string rather than a boolean, so callers compare its text; a null value means
     * it was never set.
     */
    private String canAddMark;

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

    public String getCanAddMark() {
        return canAddMark;
    }

    public void setCanAddMark(String canAddMark) {
        this.canAddMark = canAddMark;
    }

}
