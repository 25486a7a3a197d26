/*
 * Holds a result code and message, a countList of strings and a msaAdminVo list whose element type
 * declares no fields.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class CountMsaUnitTypeBean {
    private List<String> countList;
    private List<MsaAdminVoBean> msaAdminVo;
    private String resultCd;
    private String resultMsg;

    public List<String> getCountList() {
        return countList;
    }

    public void setCountList(List<String> countList) {
        this.countList = countList;
    }

    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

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

    /**
     * This nested type has no fields or methods, so each element of msaAdminVo carries no data
     * beyond its place in the list.
     */
    public static class MsaAdminVoBean {
    }
}
