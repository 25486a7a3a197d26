/*
 * Holds a list of members with unfinished work, each with a role id, name, phone, image id and an
 * unfinished count. All values are text and null until set. Getters return the stored objects
 * themselves, so changing a returned list changes this bean.
 */
package com.fenvonia.moduleregulation.bean;

import java.util.List;

public class ListAdminUnfinishedMemberBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null when never set, as opposed to an empty list; callers need to check before looping.
     */
    private List<MemberListBean> memberList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public static class MemberListBean {
        private String memberRoleId;
        private String name;
        private String phone;
        private String imageId;
        /**
         * A String, so a caller must parse it before any arithmetic; a null or non-numeric value
         * gets no handling here.
         */
        private String countUnfinished;

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getCountUnfinished() {
            return countUnfinished;
        }

        public void setCountUnfinished(String countUnfinished) {
            this.countUnfinished = countUnfinished;
        }
    }
}
