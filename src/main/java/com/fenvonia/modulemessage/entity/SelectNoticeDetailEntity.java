/*
 * Holds three string parameters for a notice detail lookup: a notice member id, a notice id and an
 * isMine value, with plain accessors.
 */
package com.fenvonia.modulemessage.entity;

public class SelectNoticeDetailEntity {

    private String noticeMemberId;
    /**
     * A String rather than a boolean; its allowed values are not fixed here, so callers must agree
     * on the text used.
     */
    private String isMine;
    private String noticeId;

    public String getNoticeMemberId() {
        return noticeMemberId;
    }

    public void setNoticeMemberId(String noticeMemberId) {
        this.noticeMemberId = noticeMemberId;
    }

    public String getIsMine() {
        return isMine;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
}
