/*
 * Plain holder of seven string values, each with a getter and a setter and no checks on input.
 * Every field starts as null, including those whose names suggest yes/no answers, so callers must
 * test for null before comparing. Setters accept null and empty strings unchanged, and getters
 * return exactly what was last stored. Nothing converts or validates the values, so any parsing of
 * the check fields or of resultCd happens in the code that reads them.
 */
package com.fenvonia.moduleidentify.bean;

public class GetMemberTransferBean {

    private String checkMemberType;
    private String memberRoleId;
    private String memberName;
    private String checkMemberCert;
    private String checkLicenseNumber;
    private String checkPremium;
    private String resultCd;

    public String getCheckMemberType() {
        return checkMemberType;
    }

    public void setCheckMemberType(String checkMemberType) {
        this.checkMemberType = checkMemberType;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCheckMemberCert() {
        return checkMemberCert;
    }

    public void setCheckMemberCert(String checkMemberCert) {
        this.checkMemberCert = checkMemberCert;
    }

    public String getCheckLicenseNumber() {
        return checkLicenseNumber;
    }

    public void setCheckLicenseNumber(String checkLicenseNumber) {
        this.checkLicenseNumber = checkLicenseNumber;
    }

    public String getCheckPremium() {
        return checkPremium;
    }

    public void setCheckPremium(String checkPremium) {
        this.checkPremium = checkPremium;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }
}
