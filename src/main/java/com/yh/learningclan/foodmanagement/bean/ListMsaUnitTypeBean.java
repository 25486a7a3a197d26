/*
 * Holds a result code and a list of per-admin rows with twelve String fields: identity, privilege
 * counts, member counts, and separate figures for catering, circulation, production and a total.
 * The row has the ListMsaMemberHalfLearningBean row fields except correctPercentage,
 * finishTeaching, halfLearning and percentage. It is still its own type, so neither row can stand
 * in for the other. Every accessor is a plain read or write of one field, and unset fields stay
 * null.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaUnitTypeBean {

    private String resultCd;
    /**
     * Stores the given list reference directly, so after a null list is set, getMsaAdminVo returns
     * null.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        private String assignedPrivilege;
        private String catering;
        private String certMember;
        private String circulation;
        /**
         * coverage is text like the other counters, and nothing here fixes its format, so parse it
         * where it is used.
         */
        private String coverage;
        private String paidMember;
        private String production;
        private String startLearning;
        /**
         * total is stored, not summed from catering, circulation and production. To get a sum,
         * parse each String and decide how to treat null; "3", "4" and "5" add up to 12 only after
         * parsing.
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

        public String getCoverage() {
            return coverage;
        }

        public String getPaidMember() {
            return paidMember;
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

        public void setCoverage(String coverage) {
            this.coverage = coverage;
        }

        public void setPaidMember(String paidMember) {
            this.paidMember = paidMember;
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
