/*
 * Holds a status reply in two layers: a top-level status and reason, and a nested unit link
 * request with its own unit name, licence, street, photo, person type, status and reason.
 * GetMsaUnitRequestBean reuses the nested type, so the two replies share one shape for the
 * request.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * Answer of getMemberCertStatus.json: identity verification status (status, reason) and the unit link request.
 */
public class GetMemberCertStatusBean {
    private String resultCd;
    private String resultMsg;
    /**
     * This status and reason belong to the outer reply and are separate from the pair inside
     * msaUnitRequest; reading the wrong one mixes the two states.
     */
    private String status;
    private String reason;
    private MsaUnitRequestBean msaUnitRequest;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public MsaUnitRequestBean getMsaUnitRequest() {
        return msaUnitRequest;
    }

    public void setMsaUnitRequest(MsaUnitRequestBean msaUnitRequest) {
        this.msaUnitRequest = msaUnitRequest;
    }

    /**
     * Public and static so other replies can embed it; changing a field here also changes
     * GetMsaUnitRequestBean's shape.
     */
    public static class MsaUnitRequestBean {
        private String unitName;
        private String licenseNumber;
        private String street;
        /**
         * photoFront is a plain string, and its content format is not checked here.
         */
        private String photoFront;
        private String personType;
        /**
         * Request-level status and reason, distinct from the outer fields of the same names.
         */
        private String status;
        private String reason;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
