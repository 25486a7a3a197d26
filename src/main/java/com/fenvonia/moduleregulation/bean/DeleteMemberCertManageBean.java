/*
 * Carries only resultCd and resultMsg, both null until set; no other data comes with this result.
 */
package com.fenvonia.moduleregulation.bean;

public class DeleteMemberCertManageBean {
    private String resultCd;
    private String resultMsg;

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
