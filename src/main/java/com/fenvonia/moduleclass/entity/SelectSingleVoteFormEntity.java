/*
 * Holds the request for one vote: the vote ID, the caller's role ID and a vote status, all strings
 * with only getters and setters.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 查询单个投票请求参数
 */

public class SelectSingleVoteFormEntity {
    /**
     * 当前人角色ID
     */
    private String currentMemberRoleId;
    /**
     * 投票ID
     */
    private String voteId;
    /**投票状态*/
    private String voteStatus;

    public String getCurrentMemberRoleId() {
        return currentMemberRoleId;
    }

    public String getVoteId() {
        return voteId;
    }

    /**
     * voteStatus is stored as given, with no check against a fixed set of values.
     */
    public String getVoteStatus() {
        return voteStatus;
    }

    public void setCurrentMemberRoleId(String currentMemberRoleId) {
        this.currentMemberRoleId = currentMemberRoleId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteStatus(String voteStatus) {
        this.voteStatus = voteStatus;
    }
}
