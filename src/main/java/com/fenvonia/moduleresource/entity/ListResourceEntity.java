/*
 * Holds the organisation id and parent resource id for a resource-listing request;
 * ResourceFragment takes it from a DownloadDirectoryEvent and passes it to listResource.
 */
package com.fenvonia.moduleresource.entity;

public class ListResourceEntity {

    private String orgId;
    private String parentResId;

    public String getOrgId() {
        return orgId;
    }

    public String getParentResId() {
        return parentResId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }
}
