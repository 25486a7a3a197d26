/*
 * Plain reply holder with a result code, a message and one unit link request of the type nested in
 * GetMemberCertStatusBean, null until set.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * Answer of getMsaUnit.json: the member's own unit link request.
 */
public class GetMsaUnitRequestBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Shares the nested type, so status and reason here are the request's own fields.
     */
    private GetMemberCertStatusBean.MsaUnitRequestBean msaUnitRequest;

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

    public GetMemberCertStatusBean.MsaUnitRequestBean getMsaUnitRequest() {
        return msaUnitRequest;
    }

    public void setMsaUnitRequest(GetMemberCertStatusBean.MsaUnitRequestBean msaUnitRequest) {
        this.msaUnitRequest = msaUnitRequest;
    }
}
