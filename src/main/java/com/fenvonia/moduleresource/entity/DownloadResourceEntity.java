/*
 * Holds the five strings that identify one resource file and its owning org. Each is stored
 * exactly as set, starts null and is read back unchanged.
 */
package com.fenvonia.moduleresource.entity;

/**
 * Request body of downloadResource.json (counts one download).
 */
public class DownloadResourceEntity {
    private String resourceId;
    /**
     * resourceFileId and resourceFileName are set independently, and the class does not keep them
     * consistent.
     */
    private String resourceFileId;
    private String resourceFileName;
    /**
     * orgId and orgType are separate fields, with no check that they belong together.
     */
    private String orgId;
    private String orgType;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceFileId() {
        return resourceFileId;
    }

    public void setResourceFileId(String resourceFileId) {
        this.resourceFileId = resourceFileId;
    }

    public String getResourceFileName() {
        return resourceFileName;
    }

    public void setResourceFileName(String resourceFileName) {
        this.resourceFileName = resourceFileName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
