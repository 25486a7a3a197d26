package com.fenvonia.modulelogin.entity;

/** Request of sendMsgCodeForApp / sendVerCodeForApp: an SMS code to username, after the picture captcha imgCaptcha. */
public class SendMsgCodeForAppEntity {

    private String username;
    private String imgCaptcha;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImgCaptcha() {
        return imgCaptcha;
    }

    public void setImgCaptcha(String imgCaptcha) {
        this.imgCaptcha = imgCaptcha;
    }
}
