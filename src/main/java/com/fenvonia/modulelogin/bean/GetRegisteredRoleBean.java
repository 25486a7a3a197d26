/*
 * Stores a String result code, the current role and a list of role strings, each null until set;
 * getData returns the stored list itself, so changing it changes this bean.
 */
package com.fenvonia.modulelogin.bean;

import java.util.List;

public class GetRegisteredRoleBean {

    private String nowRole;
    private String resultCd;
    private List<String> data;

    public String getNowRole() {
        return nowRole;
    }

    public void setNowRole(String nowRole) {
        this.nowRole = nowRole;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
