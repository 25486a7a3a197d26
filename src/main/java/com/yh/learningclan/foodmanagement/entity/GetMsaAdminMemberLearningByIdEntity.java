/*
 * Holds a single admin id String, null until setAdminId is called.
 */
package com.yh.learningclan.foodmanagement.entity;

public class GetMsaAdminMemberLearningByIdEntity {
    private String adminId;

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
