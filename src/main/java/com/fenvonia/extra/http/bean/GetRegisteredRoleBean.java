/*
 * Plain holder for a registered-role response: a result code, the current role, and a list of role
 * strings. Values go in and out only through the getters and setters.
 */
package com.fenvonia.extra.http.bean;

import java.util.List;

public class GetRegisteredRoleBean {

    /**
     * resultCd : 00
     * data : ["MEM_MEMBER2"]
     * nowRole : MEM_MEMBER2
     */

    private String resultCd;
    private String nowRole;
    /**
     * Stays null until setData is called. The getter hands back this same list object.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public String getNowRole() {
        return nowRole;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setNowRole(String nowRole) {
        this.nowRole = nowRole;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }
}
