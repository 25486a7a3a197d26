/*
 * Holds an area code and a type as unchecked Strings, each null until its setter is called.
 */
package com.yh.learningclan.foodmanagement.entity;

public class ListMsaAdminMemberCorrectPercentageEntity {
    private String areaCode;
    private String type;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
