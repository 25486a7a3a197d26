/*
 * Five strings for the verification request, filled through setters; none is checked or defaulted,
 * so an unset field, such as a missing back photo, stays null.
 */
package com.fenvonia.moduleidentify.entity;

/**
 * Request body of updateMemberIdentity.json: real-name verification.
 */
public class UpdateMemberIdentityEntity {
    private String idcardType;
    private String idcardNumber;
    private String name;
    /**
     * Both photo fields are Strings rather than image data, so each side of the card must already
     * be expressible as text when this object is filled.
     */
    private String photoFront;
    private String photoBack;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getPhotoBack() {
        return photoBack;
    }

    public void setPhotoBack(String photoBack) {
        this.photoBack = photoBack;
    }
}
