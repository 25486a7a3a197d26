/*
 * Names one object by a type string and an id string. Neither value is checked here, and each
 * stays null until its setter runs.
 */
package com.fenvonia.moduleclass.entity;

public class SearchInfoLinkLabelFormEntity {
    private String objectType;
    private String objectId;

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
