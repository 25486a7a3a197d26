/*
 * Holds the six string fields of a registration request with paired getters and setters and no
 * validation, so null or blank values reach the caller unchanged.
 */
package com.fenvonia.modulelogin.entity;

/** Request of registerMemberBindUnionid: binds a phone to the WeChat account of the session. */
public class RegisterMemberBindUnionidEntity {

    private String username;
    private String msgCaptcha;
    /**
     * Terminal and app type are free strings; this class fixes no allowed values for either.
     */
    private String terminalType;
    private String appType;
    private String fullname;
    /**
     * Held as plain text with no hashing or clearing here, so anything that logs or serializes
     * this object carries it unchanged.
     */
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMsgCaptcha() {
        return msgCaptcha;
    }

    public void setMsgCaptcha(String msgCaptcha) {
        this.msgCaptcha = msgCaptcha;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
