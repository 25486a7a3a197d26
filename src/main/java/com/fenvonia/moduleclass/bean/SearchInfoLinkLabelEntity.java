/*
 * Wraps a result code and message with a list of SearchInfoLinkLabelBaseEntity records. The list
 * is stored and returned as the same reference, so changes made through getLinkLabelList show in
 * this object.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

public class SearchInfoLinkLabelEntity {
    private String resultCd;
    private String resultMsg;
    private List<SearchInfoLinkLabelBaseEntity> linkLabelList;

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

    public List<SearchInfoLinkLabelBaseEntity> getLinkLabelList() {
        return linkLabelList;
    }

    public void setLinkLabelList(List<SearchInfoLinkLabelBaseEntity> linkLabelList) {
        this.linkLabelList = linkLabelList;
    }
}
