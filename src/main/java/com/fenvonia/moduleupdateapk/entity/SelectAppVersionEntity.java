/*
 * Carries one appType string as the request's only field, stored and returned unchanged.
 */
package com.fenvonia.moduleupdateapk.entity;

/** Request of selectAppVersion. */
public class SelectAppVersionEntity {

    private String appType;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
