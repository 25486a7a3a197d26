/*
 * Response holder for a list of members: a result code and message, a total count and the member
 * records, each a nested static bean of five strings. Every value is a string with plain
 * accessors, so totalCount is parsed by callers and is not tied to the list's size by anything
 * here.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

public class ListClassMemberManageBean {
    private String resultCd;
    private String resultMsg;
    /**
     * A string, not a number; parse it before doing arithmetic.
     */
    private String totalCount;
    /**
     * Null until set; the setter stores the given list itself, so later changes to that list show
     * here.
     */
    private List<ClassMemberListBean> classMemberList;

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

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<ClassMemberListBean> getClassMemberList() {
        return classMemberList;
    }

    public void setClassMemberList(List<ClassMemberListBean> classMemberList) {
        this.classMemberList = classMemberList;
    }

    /**
     * One member row: ids, name, image id and role, all strings.
     */
    public static class ClassMemberListBean {
        private String memberId;
        private String memberName;
        private String memberImageId;
        private String clanId;
        /**
         * The role as raw text; no set of allowed values is defined here.
         */
        private String memberRole;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public String getClanId() {
            return clanId;
        }

        public void setClanId(String clanId) {
            this.clanId = clanId;
        }

        public String getMemberRole() {
            return memberRole;
        }

        public void setMemberRole(String memberRole) {
            this.memberRole = memberRole;
        }
    }
}
