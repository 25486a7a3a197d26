/*
 * Carries the basic fields of a vote (its id, title, type, start time and end time), each held as
 * unvalidated text that stays null until it is set.
 */
package com.fenvonia.moduleclass.bean;

public class VoteBaseEntity {
    private String voteId;
    private String voteTitle;
    private String voteType;
    /**
     * The start and end times are plain strings, so nothing here checks their format or that the
     * start comes before the end.
     */
    private String voteStartTime;
    private String voteEndTime;

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public String getVoteStartTime() {
        return voteStartTime;
    }

    public void setVoteStartTime(String voteStartTime) {
        this.voteStartTime = voteStartTime;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }
}
