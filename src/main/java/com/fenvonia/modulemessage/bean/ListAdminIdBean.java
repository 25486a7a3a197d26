/*
 * Plain holder for a result code and message and two separate lists of String ids, idList and
 * manageIdList. Nothing here relates the two lists or checks their contents. Both lists, like the
 * Strings, stay null until set and are returned by reference, not copied.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

public class ListAdminIdBean {

    private String resultCd;
    private String resultMsg;
    private List<String> idList;
    private List<String> manageIdList;

    public List<String> getIdList() {
        return idList;
    }

    public List<String> getManageIdList() {
        return manageIdList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setManageIdList(List<String> manageIdList) {
        this.manageIdList = manageIdList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
