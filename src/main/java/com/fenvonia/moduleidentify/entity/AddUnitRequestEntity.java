/*
 * Five strings that a caller sets one by one before the request goes out; nothing here validates,
 * trims or defaults them, so any field left unset stays null.
 */
package com.fenvonia.moduleidentify.entity;

/**
 * Request body of addUnit.json: a new unit sent for audit.
 */
public class AddUnitRequestEntity {
    private String unitName;
    private String licenseNumber;
    private String street;
    /**
     * The front photo is held as a String, not as image bytes, so the request carries only
     * whatever text value the caller puts here.
     */
    private String photoFront;
    private String personType;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }
}
