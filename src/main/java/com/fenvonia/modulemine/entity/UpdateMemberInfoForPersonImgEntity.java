/*
 * Pairs a member id with an image id, both plain strings that are null until set and never checked
 * here.
 */
package com.fenvonia.modulemine.entity;

public class UpdateMemberInfoForPersonImgEntity {
    private String memberId;
    private String memberImageId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberImageId() {
        return memberImageId;
    }

    public void setMemberImageId(String memberImageId) {
        this.memberImageId = memberImageId;
    }
}
