/*
 * Carries a result code and message plus four independent lists of id or role strings; nothing
 * links their sizes or orders.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

public class ListAdminIdBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Each list field is null until set and may be empty, so callers should check both.
     */
    private List<String> idList;
    private List<String> manageIdList;
    private List<String> fsIdList;
    private List<String> msaRoleTypeList;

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

    public List<String> getIdList() {
        return idList;
    }

    /**
     * Stores the given reference, so the bean and the caller share one list afterwards, as with
     * the other three list setters.
     */
    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public List<String> getManageIdList() {
        return manageIdList;
    }

    public void setManageIdList(List<String> manageIdList) {
        this.manageIdList = manageIdList;
    }

    public List<String> getFsIdList() {
        return fsIdList;
    }

    public void setFsIdList(List<String> fsIdList) {
        this.fsIdList = fsIdList;
    }

    public List<String> getMsaRoleTypeList() {
        return msaRoleTypeList;
    }

    public void setMsaRoleTypeList(List<String> msaRoleTypeList) {
        this.msaRoleTypeList = msaRoleTypeList;
    }
}
