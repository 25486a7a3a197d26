/*
 * Holds a member ranking reply: a rank and a score at the top level, a list of member entries, and
 * a result code and message. Each entry carries its own image id, member, admin and unit names,
 * rank and score, all as Strings. The top-level rank and score are separate from those inside the
 * entries, and nothing in this class ties them together or orders the list.
 */
package com.yh.learningclan.rankinglist.bean;

import java.util.List;

public class ListMsaMemberRankBean {
    /**
     * Text, not a number, so ranks must be parsed before sorting or comparing; for example, "10"
     * sorts before "9" as a String.
     */
    private String rank;
    private String score;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<MemberRankVoListBean> memberRankVoList;
    private String resultCd;
    private String resultMsg;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<MemberRankVoListBean> getMemberRankVoList() {
        return memberRankVoList;
    }

    public void setMemberRankVoList(List<MemberRankVoListBean> memberRankVoList) {
        this.memberRankVoList = memberRankVoList;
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
     * Shares its simple name with ListMsaUnitRankBean's nested class, but the two are different
     * types with different fields, so references need the outer class name.
     */
    public static class MemberRankVoListBean {
        private String memberImageId;
        private String memberName;
        private String adminName;
        private String unitName;
        private String rank;
        private String score;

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

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
