/*
 * Holds a sysNoticeId and a sysNoticeMemberId as strings with plain accessors; SysNoticeBaseBean
 * in SelectSysNoticeDetailBean has fields of the same two names.
 */
package com.fenvonia.modulemessage.entity;

public class SelectSysNoticeDetailEntity {

    private String sysNoticeMemberId;
    private String sysNoticeId;

    public String getSysNoticeMemberId() {
        return sysNoticeMemberId;
    }

    public void setSysNoticeMemberId(String sysNoticeMemberId) {
        this.sysNoticeMemberId = sysNoticeMemberId;
    }

    public String getSysNoticeId() {
        return sysNoticeId;
    }

    public void setSysNoticeId(String sysNoticeId) {
        this.sysNoticeId = sysNoticeId;
    }
}
