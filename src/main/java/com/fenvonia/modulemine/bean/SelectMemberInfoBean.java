/*
 * Pairs a result code and message with a single nested member record holding profile, contact and
 * status fields. The nested record is null until set, so any read of its fields must check it
 * first; all values are strings with no parsing or validation.
 */
package com.fenvonia.modulemine.bean;

public class SelectMemberInfoBean {
    private String resultCd;
    private String resultMsg;
    private MemberInfoBean memberInfo;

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

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    /**
     * Profile fields line up by name with UpdateMemberInfoForPersonEntity and the image id with
     * UpdateMemberInfoForPersonImgEntity, but nothing here converts one into the other.
     */
    public static class MemberInfoBean {
        private String memberId;
        /**
         * An id, not image data; loading the picture is up to the caller.
         */
        private String memberImageId;
        private String memberName;
        private String memberSlogan;
        /**
         * Free text; no date format is enforced here, so parsing it may fail.
         */
        private String birthday;
        private String sex;
        private String clanId;
        /**
         * Returned as stored, without masking or formatting.
         */
        private String loginPhone;
        /**
         * Status and reason are independent strings; nothing ties a reason to a particular status
         * value.
         */
        private String status;
        private String reason;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberSlogan() {
            return memberSlogan;
        }

        public void setMemberSlogan(String memberSlogan) {
            this.memberSlogan = memberSlogan;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getClanId() {
            return clanId;
        }

        public void setClanId(String clanId) {
            this.clanId = clanId;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public void setLoginPhone(String loginPhone) {
            this.loginPhone = loginPhone;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
