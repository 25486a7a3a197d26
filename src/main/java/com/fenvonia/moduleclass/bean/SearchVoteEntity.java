/*
 * Result code and message plus a list of SearchVoteBaseEntity records in data; the list is held by
 * reference and stays null until set.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

public class SearchVoteEntity {
    private String resultCd;
    private String resultMsg;
    private List<SearchVoteBaseEntity> data;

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

    public List<SearchVoteBaseEntity> getData() {
        return data;
    }

    public void setData(List<SearchVoteBaseEntity> data) {
        this.data = data;
    }
}
