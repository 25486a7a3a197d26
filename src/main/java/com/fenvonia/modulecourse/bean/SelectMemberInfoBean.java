/*
 * Holds one answer: a result code and message, plus a nested member record carrying an id, a full
 * name and a status. Every field is a String that stays null until its setter runs, so the member
 * record itself may be absent.
 */
package com.fenvonia.modulecourse.bean;

/** Answer of selectMemberInfo: the member's real-name status. */
public class SelectMemberInfoBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null until setMemberInfo is called; check it before reading the status.
     */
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

    public static class MemberInfoBean {

        private String memberId;
        private String fullname;
        /**
         * Status is kept as raw text; nothing here checks it against a fixed set of values.
         */
        private String status;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

}
