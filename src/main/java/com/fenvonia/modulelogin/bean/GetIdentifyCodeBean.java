/*
 * Holds a response of three strings, result code, message and one result payload, each stored and
 * returned exactly as given.
 */
package com.fenvonia.modulelogin.bean;

/** Answer of getIdentifyCode: result is the picture captcha as a Base64 image. */
public class GetIdentifyCodeBean {

    private String resultCd;
    private String resultMsg;
    /**
     * No decoding happens here; turning this text into an image is up to the reader.
     */
    private String result;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
