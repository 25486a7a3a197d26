/*
 * Wraps a single id string for a request, null until set.
 */
package com.fenvonia.modulemessage.entity;

public class GetAnnouncementEntity {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
