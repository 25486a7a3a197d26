/*
 * Holds a reply's result code and message plus counts for several kinds of notice, all as strings,
 * with plain getters and setters and no parsing or checks.
 */
package com.fenvonia.modulemessage.bean;

public class CountNoticeBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Counts are text, so arithmetic needs a conversion such as Integer.parseInt, with a guard for
     * null when a count was never set and for text that is not a number.
     */
    private String countNotice;
    private String countSysNotice; //系统通知
    private String countAnnouncement;
    private String countDialog;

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

    public String getCountNotice() {
        return countNotice;
    }

    public void setCountNotice(String countNotice) {
        this.countNotice = countNotice;
    }

    public String getCountSysNotice() {
        return countSysNotice;
    }

    public void setCountSysNotice(String countSysNotice) {
        this.countSysNotice = countSysNotice;
    }

    public String getCountAnnouncement() {
        return countAnnouncement;
    }

    public void setCountAnnouncement(String countAnnouncement) {
        this.countAnnouncement = countAnnouncement;
    }

    public String getCountDialog() {
        return countDialog;
    }

    public void setCountDialog(String countDialog) {
        this.countDialog = countDialog;
    }
}
