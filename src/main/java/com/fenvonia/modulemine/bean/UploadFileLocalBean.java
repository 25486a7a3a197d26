/*
 * Carries a result code and message plus a url string, stored and returned unchanged; each field
 * is null until its setter runs.
 */
package com.fenvonia.modulemine.bean;

public class UploadFileLocalBean {
    private String resultCd;
    private String resultMsg;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
