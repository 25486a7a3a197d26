/*
 * Eight strings gathered from the person's form into one object before the certificate request is
 * sent; each is set and read only through its plain setter and getter, and none is validated or
 * defaulted, so an unset field stays null.
 */
package com.fenvonia.moduleidentify.entity;

/**
 * Request body of saveMemberCert.json: link the member to a unit.
 */
public class SaveMemberCertEntity {
    private String businessLicense;
    private String personType;
    private String name;
    /**
     * IdentifyTwoFragment's getSelectedSex and getIdcardType produce "0" or "1", but these fields
     * accept any String and do not enforce that range.
     */
    private String sex;
    private String idcardType;
    /**
     * Holds the number as typed text; no format or length check happens here.
     */
    private String idcardNumber;
    private String phone;
    private String email;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
