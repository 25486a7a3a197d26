/*
 * Holds a single area code String, null until setAreaCode is called.
 */
package com.yh.learningclan.foodmanagement.entity;

public class ListMsaUnitTypeEntity {
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
