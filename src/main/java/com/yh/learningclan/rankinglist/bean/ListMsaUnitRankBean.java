/*
 * Holds a unit ranking reply: one unit's name, admin name, score and rank at the top level, a list
 * of entries, and a result code and message. Each entry carries only a unit name, an admin name
 * and a score, with no rank field, unlike the entries of ListMsaMemberRankBean. All values are
 * Strings and stay null until their setters run.
 */
package com.yh.learningclan.rankinglist.bean;

import java.util.List;

public class ListMsaUnitRankBean {
    private String unitName;
    private String adminName;
    private String score;
    private String rank;
    /**
     * Typed by this class's own nested MemberRankVoListBean, not the one in ListMsaMemberRankBean;
     * the getter returns the stored list itself.
     */
    private List<MemberRankVoListBean> memberRankVoList;
    private String resultCd;
    private String resultMsg;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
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
     * Entries hold no rank, so any order among them comes only from their position in the list.
     */
    public static class MemberRankVoListBean {
        private String unitName;
        private String adminName;
        private String score;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
