/*
 * Holds an old and a new password as plain strings; nothing here compares them, checks their
 * strength or clears them after use.
 */
package com.fenvonia.modulemine.entity;

public class UpdatePasswordForPersonEntity {
    private String oldpassword;
    private String newpassword;

    public String getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }
}
