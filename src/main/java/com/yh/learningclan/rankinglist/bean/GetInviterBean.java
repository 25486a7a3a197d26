/*
 * Carries one nested member value with a name and login phone, plus a result code and message. The
 * member value is null until setMemberVo is called, so read its fields only after checking it.
 */
package com.yh.learningclan.rankinglist.bean;

public class GetInviterBean {
    private MemberVoBean memberVo;
    private String resultCd;
    private String resultMsg;

    public MemberVoBean getMemberVo() {
        return memberVo;
    }

    public void setMemberVo(MemberVoBean memberVo) {
        this.memberVo = memberVo;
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

    /**
     * Plain holder for two Strings; as a static nested class it has no link to an outer instance
     * and can be built alone.
     */
    public static class MemberVoBean {
        private String name;
        private String loginPhone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public void setLoginPhone(String loginPhone) {
            this.loginPhone = loginPhone;
        }
    }
}
