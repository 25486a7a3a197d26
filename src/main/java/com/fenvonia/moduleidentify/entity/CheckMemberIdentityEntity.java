/*
 * Two strings, the card type and number, set through setters; neither is checked, trimmed or
 * defaulted, so an unset one stays null.
 */
package com.fenvonia.moduleidentify.entity;

/**
 * Request body of checkMemberIdentity.json.
 */
public class CheckMemberIdentityEntity {
    private String idcardType;
    private String idcardNumber;

    public String getIdcardType() {
        return idcardType;
    }

    public void setIdcardType(String idcardType) {
        this.idcardType = idcardType;
    }

    public String getIdcardNumber() {
        return idcardNumber;
    }

    public void setIdcardNumber(String idcardNumber) {
        this.idcardNumber = idcardNumber;
    }
}
