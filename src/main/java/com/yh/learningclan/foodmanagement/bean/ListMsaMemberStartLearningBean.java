package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Same shape as ListMsaMemberHalfLearningBean: a resultCd and a list of per-admin rows, all null
 * until set.
 */
public class ListMsaMemberStartLearningBean {

    private String resultCd;
    private List<MsaAdminVoBean> msaAdminVo;

    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Stores the list reference as passed. Changes made through either reference are seen by both.
     */
    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Has the same sixteen fields as the row in ListMsaMemberHalfLearningBean but is a distinct
     * nested type with no shared base, so neither row class accepts the other.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        private String assignedPrivilege;
        private String catering;
        private String certMember;
        private String circulation;
        /**
         * Every numeric-looking value here is a String. Parse before doing arithmetic, and expect
         * null for any field that was never set.
         */
        private String correctPercentage;
        private String coverage;
        private String finishTeaching;
        private String halfLearning;
        private String paidMember;
        private String percentage;
        private String production;
        private String startLearning;
        /**
         * total is not computed from catering, circulation or production here, so it may disagree
         * with them.
         */
        private String total;
        private String usedPrivilege;

        public String getAdminId() {
            return adminId;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getAssignedPrivilege() {
            return assignedPrivilege;
        }

        public String getCatering() {
            return catering;
        }

        public String getCertMember() {
            return certMember;
        }

        public String getCirculation() {
            return circulation;
        }

        public String getCorrectPercentage() {
            return correctPercentage;
        }

        public String getCoverage() {
            return coverage;
        }

        public String getFinishTeaching() {
            return finishTeaching;
        }

        public String getHalfLearning() {
            return halfLearning;
        }

        public String getPaidMember() {
            return paidMember;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getProduction() {
            return production;
        }

        public String getStartLearning() {
            return startLearning;
        }

        public String getTotal() {
            return total;
        }

        public String getUsedPrivilege() {
            return usedPrivilege;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setAssignedPrivilege(String assignedPrivilege) {
            this.assignedPrivilege = assignedPrivilege;
        }

        public void setCatering(String catering) {
            this.catering = catering;
        }

        public void setCertMember(String certMember) {
            this.certMember = certMember;
        }

        public void setCirculation(String circulation) {
            this.circulation = circulation;
        }

        public void setCorrectPercentage(String correctPercentage) {
            this.correctPercentage = correctPercentage;
        }

        public void setCoverage(String coverage) {
            this.coverage = coverage;
        }

        public void setFinishTeaching(String finishTeaching) {
            this.finishTeaching = finishTeaching;
        }

        public void setHalfLearning(String halfLearning) {
            this.halfLearning = halfLearning;
        }

        public void setPaidMember(String paidMember) {
            this.paidMember = paidMember;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setProduction(String production) {
            this.production = production;
        }

        public void setStartLearning(String startLearning) {
            this.startLearning = startLearning;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUsedPrivilege(String usedPrivilege) {
            this.usedPrivilege = usedPrivilege;
        }
    }
}
