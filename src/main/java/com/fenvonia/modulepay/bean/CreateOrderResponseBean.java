/*
 * Result code, message and payload string, read by OrderDetailsActivity, which treats "00" as
 * success, "91" as needing a new login and any other code as an error.
 */
package com.fenvonia.modulepay.bean;

/** Answer of createOrder: result is the Alipay order string. */
public class CreateOrderResponseBean {

    private String resultCd;
    private String resultMsg;
    /**
     * May be null even with "00"; the activity then starts no payment.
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
