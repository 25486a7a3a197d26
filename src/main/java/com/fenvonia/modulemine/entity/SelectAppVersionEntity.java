/*
 * Single app type string, held without checks and null until set.
 */
package com.fenvonia.modulemine.entity;

public class SelectAppVersionEntity {
    private String appType;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
