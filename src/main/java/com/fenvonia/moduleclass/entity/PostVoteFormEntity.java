/*
 * Holds the fields of a vote submission: the vote ID, the chosen option numbers, the voter's
 * member ID, the caller's role ID and a give-up flag. It has only getters and setters, nothing
 * checks the values, and any field not set stays null.
 */
package com.fenvonia.moduleclass.entity;

import java.util.List;

public class PostVoteFormEntity {
    /**
     * 投票编号
     */
    private String voteId;

    /**
     * 选项编号列表
     */
    private List<String> optionNoList;

    /**
     * 投票成员ID
     */
    private String voteMemberId;

    /**
     * 当前成员角色ID
     */
    private String currentMemberRoleId;

    /**
     * 是否放弃投票
     */
    private String isGiveup;

    public String getCurrentMemberRoleId() {
        return currentMemberRoleId;
    }

    public String getIsGiveup() {
        return isGiveup;
    }

    public List<String> getOptionNoList() {
        return optionNoList;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getVoteMemberId() {
        return voteMemberId;
    }

    public void setCurrentMemberRoleId(String currentMemberRoleId) {
        this.currentMemberRoleId = currentMemberRoleId;
    }

    public void setIsGiveup(String isGiveup) {
        this.isGiveup = isGiveup;
    }

    /**
     * The list is stored by reference, and getOptionNoList returns that same object, so later
     * edits to it by the caller also change this form.
     */
    public void setOptionNoList(List<String> optionNoList) {
        this.optionNoList = optionNoList;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteMemberId(String voteMemberId) {
        this.voteMemberId = voteMemberId;
    }
}
