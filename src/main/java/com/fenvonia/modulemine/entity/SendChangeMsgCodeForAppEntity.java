/*
 * Single username string, held as given and null until set.
 */
package com.fenvonia.modulemine.entity;

public class SendChangeMsgCodeForAppEntity {
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
