/*
 * Holds one member entry of a vote, as listed in SelectSingleVoteEntity: vote and member ids, a
 * join type, a vote status, and creation and update fields. Every field is a String with a plain
 * getter and setter and no logic, so unset fields read null.
 */
package com.fenvonia.moduleclass.bean;

/**
 * equals and hashCode are not overridden, so List.contains or remove on lists of these entries
 * matches by object identity, not by voteMemberId.
 */
public class VoteSingleEntity {
    private String voteMemberId;
    private String memberRoidId;
    private String joinType;
    private String voteId;
    private String memberName;
    /**
     * voteStatus and joinType have no fixed value set here; compare them with equals, not ==.
     */
    private String voteStatus;
    private String updateUserid;
    private String createTime;
    private String createUserid;
    private String updateTime;



    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserid() {
        return createUserid;
    }

    public String getJoinType() {
        return joinType;
    }

    public String getMemberName() {
        return memberName;
    }

    /**
     * The spelling memberRoidId is shared by the field, getter and setter. Renaming any of them
     * changes the property name that a name-based mapper uses.
     */
    public String getMemberRoidId() {

        return memberRoidId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserid() {
        return updateUserid;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getVoteMemberId() {
        return voteMemberId;
    }

    public String getVoteStatus() {
        return voteStatus;
    }



    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserid(String createUserid) {
        this.createUserid = createUserid;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberRoidId(String memberRoidId) {
        this.memberRoidId = memberRoidId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserid(String updateUserid) {
        this.updateUserid = updateUserid;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteMemberId(String voteMemberId) {
        this.voteMemberId = voteMemberId;
    }

    public void setVoteStatus(String voteStatus) {
        this.voteStatus = voteStatus;
    }


}
