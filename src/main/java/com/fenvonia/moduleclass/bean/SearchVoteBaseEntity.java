/*
 * One vote record of eight string fields with plain accessors, the element type of the data list
 * in SearchVoteEntity. Times, status, the finish flag and the join type are all raw strings; this
 * class parses, compares and validates none of them, so callers convert them first, for example
 * before comparing startTime with endTime.
 */
package com.fenvonia.moduleclass.bean;

public class SearchVoteBaseEntity {
    private String voteId;
    private String voteMemberId;
    private String voteTitle;
    /**
     * Times are kept as text in whatever format they arrive in; no time zone or start-before-end
     * order is enforced.
     */
    private String startTime;
    private String endTime;
    private String voteStatus;
    /**
     * A flag held as a string, not a boolean.
     */
    private String isFinish;
    private String joinType;

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getVoteMemberId() {
        return voteMemberId;
    }

    public void setVoteMemberId(String voteMemberId) {
        this.voteMemberId = voteMemberId;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(String voteStatus) {
        this.voteStatus = voteStatus;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }
}
