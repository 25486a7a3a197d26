/*
 * Holds a member id with name, slogan, birthday and sex strings, matching field names in
 * SelectMemberInfoBean.MemberInfoBean, with no validation of any value.
 */
package com.fenvonia.modulemine.entity;

public class UpdateMemberInfoForPersonEntity {
    /**
     * Unset fields stay null, and nothing here tells an unset field from one set to an empty
     * string.
     */
    private String memberId;
    private String memberName;
    private String memberSlogan;
    private String birthday;
    private String sex;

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

    public String getMemberSlogan() {
        return memberSlogan;
    }

    public void setMemberSlogan(String memberSlogan) {
        this.memberSlogan = memberSlogan;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
