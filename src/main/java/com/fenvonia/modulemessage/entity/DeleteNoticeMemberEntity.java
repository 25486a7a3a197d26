/*
 * Wraps one list of notice ids for a request, stored and returned by reference and null until set.
 */
package com.fenvonia.modulemessage.entity;

import java.util.List;

public class DeleteNoticeMemberEntity {
    private List<String> noticeIdList;

    public List<String> getNoticeIdList() {
        return noticeIdList;
    }

    public void setNoticeIdList(List<String> noticeIdList) {
        this.noticeIdList = noticeIdList;
    }
}
