/*
 * Holds four count values plus a result code and message, all as plain strings. They are set and
 * read only through public setters and getters, with no checks, so each field stays null until its
 * setter runs.
 */
package com.fenvonia.modulemine.bean;

public class CountNoticeBean {

    /**
     * Counts are stored as text, so a caller that needs a number must parse it and deal with null
     * or non-numeric values itself.
     */
    private String countAnnouncement;
    private String countDialog;
    private String countNotice;
    private String countSysNotice;
    private String resultCd;
    private String resultMsg;

    public String getCountAnnouncement() {
        return countAnnouncement;
    }

    public String getCountDialog() {
        return countDialog;
    }

    public String getCountNotice() {
        return countNotice;
    }

    public String getCountSysNotice() {
        return countSysNotice;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setCountAnnouncement(String countAnnouncement) {
        this.countAnnouncement = countAnnouncement;
    }

    public void setCountDialog(String countDialog) {
        this.countDialog = countDialog;
    }

    public void setCountNotice(String countNotice) {
        this.countNotice = countNotice;
    }

    public void setCountSysNotice(String countSysNotice) {
        this.countSysNotice = countSysNotice;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
