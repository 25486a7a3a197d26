/*
 * Three strings, set through setters before the request is built; none is checked, trimmed or
 * defaulted, so any left unset stays null and the getters hand back exactly what was stored.
 */
package com.fenvonia.moduleidentify.entity;

/**
 * Request body of deleteMemberCert.json: leave the unit (and hand admin rights to memberRoleId).
 */
public class DeleteMemberCertEntity {
    private String memberRoleId;
    private String personType;
    private String chefNumber;

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getChefNumber() {
        return chefNumber;
    }

    public void setChefNumber(String chefNumber) {
        this.chefNumber = chefNumber;
    }
}
