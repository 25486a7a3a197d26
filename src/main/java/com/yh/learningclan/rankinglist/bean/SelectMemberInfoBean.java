/*
 * Holds a reply with one nested member info object, which carries only a clan id, plus a result
 * code and message.
 */
package com.yh.learningclan.rankinglist.bean;

public class SelectMemberInfoBean {
    /**
     * Null until setMemberInfo runs, so reading the clan id through getMemberInfo needs that
     * object to be set first.
     */
    private MemberInfoBean memberInfo;
    private String resultCd;
    private String resultMsg;

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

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

    public static class MemberInfoBean {
        /**
         * The only field of the nested type; a String, null until set.
         */
        private String clanId;

        public String getClanId() {
            return clanId;
        }

        public void setClanId(String clanId) {
            this.clanId = clanId;
        }
    }
}
