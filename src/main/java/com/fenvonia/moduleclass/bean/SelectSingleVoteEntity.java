/*
 * Holds one vote query result: start and end times, a VoteBaseEntity, a list of
 * VoteOptionBaseEntity, the caller's myVote text, and four lists of VoteSingleEntity. It is plain
 * mutable data with a getter and setter per field and no logic, so every field stays null until
 * set.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

public class SelectSingleVoteEntity {
    private String  endTime;
    /**
     * canVoteList, giveUpVoterList, noVoterList and voterList share one element type. Nothing here
     * keeps them disjoint or stops a member from appearing in more than one list.
     */
    private List<VoteSingleEntity> canVoteList;
    private List<VoteSingleEntity> giveUpVoterList;
    /**
     * myVote is text, not an entity, so matching it against voteOptionList is left to the caller.
     */
    private String   myVote;
    private List<VoteSingleEntity> noVoterList;
    private String   resultCd;
    private String   resultMsg;
    private String   startTime;
    private VoteBaseEntity voteBase;
    private List<VoteOptionBaseEntity> voteOptionList;
    private List<VoteSingleEntity> voterList;

    /**
     * The getters return the stored list itself, not a copy, so adding or removing through the
     * returned list changes this entity.
     */
    public List<VoteSingleEntity> getCanVoteList() {
        return canVoteList;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<VoteSingleEntity> getGiveUpVoterList() {
        return giveUpVoterList;
    }

    public String getMyVote() {
        return myVote;
    }

    public List<VoteSingleEntity> getNoVoterList() {
        return noVoterList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getStartTime() {
        return startTime;
    }

    public VoteBaseEntity getVoteBase() {
        return voteBase;
    }

    public List<VoteOptionBaseEntity> getVoteOptionList() {
        return voteOptionList;
    }

    public List<VoteSingleEntity> getVoterList() {
        return voterList;
    }


    /**
     * The setters keep the caller's list object, so changes the caller later makes to that list
     * show up here.
     */
    public void setCanVoteList(List<VoteSingleEntity> canVoteList) {
        this.canVoteList = canVoteList;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiveUpVoterList(List<VoteSingleEntity> giveUpVoterList) {
        this.giveUpVoterList = giveUpVoterList;
    }

    public void setMyVote(String myVote) {
        this.myVote = myVote;
    }

    public void setNoVoterList(List<VoteSingleEntity> noVoterList) {
        this.noVoterList = noVoterList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVoteBase(VoteBaseEntity voteBase) {
        this.voteBase = voteBase;
    }

    public void setVoteOptionList(List<VoteOptionBaseEntity> voteOptionList) {
        this.voteOptionList = voteOptionList;
    }

    public void setVoterList(List<VoteSingleEntity> voterList) {
        this.voterList = voterList;
    }
}
