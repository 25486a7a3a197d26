/*
 * Wraps the sysNoticeIdList of a request, one list of ids stored and returned by reference, null
 * until set.
 */
package com.fenvonia.modulemessage.entity;

import java.util.List;

public class DeleteSysNoticeMemberEntity {
    private List<String> sysNoticeIdList;

    public List<String> getSysNoticeIdList() {
        return sysNoticeIdList;
    }

    public void setSysNoticeIdList(List<String> sysNoticeIdList) {
        this.sysNoticeIdList = sysNoticeIdList;
    }
}
