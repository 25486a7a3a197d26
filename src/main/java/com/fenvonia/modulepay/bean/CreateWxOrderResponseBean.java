/*
 * Holds a result code and message plus a nested object with the fields of a WeChat Pay app
 * request: app id, partner id, prepay id, nonce, timestamp and signature, all as strings.
 */
package com.fenvonia.modulepay.bean;

/** Answer of createWxOrder: the WeChat Pay request. */
public class CreateWxOrderResponseBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null until set, so readers must check it before using its fields.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Nothing here builds or checks these values; the sign is stored as received, so it covers the
     * other fields only as the server computed them.
     */
    public static class ResultBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Nonce kept as a string exactly as sent.
         */
        private String noncestr;
        /**
         * Text, not a number, and passed along unparsed.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
