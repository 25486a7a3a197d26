/*
 * Holds a list of saved login accounts. Each entry stores a user name, a password and an avatar
 * image URL, with plain getters and setters and no checks.
 */
package com.fenvonia.extra.bean;

import java.util.List;

/** The accounts saved on the device for the login screens (at most five). */
public class ULoginListBean {

    /**
     * Null until setuLoginBeanList is called. The setter stores the reference it is given, so
     * later changes to that list show through the getter.
     */
    private List<ULoginBean> uLoginBeanList;

    public List<ULoginBean> getuLoginBeanList() {
        return uLoginBeanList;
    }

    public void setuLoginBeanList(List<ULoginBean> uLoginBeanList) {
        this.uLoginBeanList = uLoginBeanList;
    }

    /**
     * A single saved account. Every field stays null until its setter is called.
     */
    public static class ULoginBean {
        private String uUserName;
        private String uPassword;
        private String uMemberImageUrl;

        public String getuUserName() {
            return uUserName;
        }

        public void setuUserName(String uUserName) {
            this.uUserName = uUserName;
        }

        public String getuPassword() {
            return uPassword;
        }

        public void setuPassword(String uPassword) {
            this.uPassword = uPassword;
        }

        public String getuMemberImageUrl() {
            return uMemberImageUrl;
        }

        public void setuMemberImageUrl(String uMemberImageUrl) {
            this.uMemberImageUrl = uMemberImageUrl;
        }
    }
}
