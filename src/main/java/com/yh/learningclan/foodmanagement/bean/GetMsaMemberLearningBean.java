/*
 * Carries a result code and a list of per-admin records whose text fields cover identity, member
 * and privilege counts and learning progress. It mirrors GetMsaAdminMemberLearningBean, but its
 * records have no countMember, percentage or finishLearning fields, so data holding those values
 * has nowhere to go in this type. All state is set and read through plain accessors with no checks
 * or derived values.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class GetMsaMemberLearningBean {

    /**
     * Stored and returned as given; an unset code reads as null.
     */
    private String resultCd;
    /**
     * The list reference is kept as passed, not copied, so it may be null or empty, and callers
     * share any later changes to it.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    /**
     * Distinct from the same-named nested classes in sibling beans even though most fields match;
     * an instance of one cannot be assigned to another, and copying between them must go field by
     * field.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        private String coverage;
        private String production;
        private String catering;
        private String circulation;
        private String paidMember;
        private String certMember;
        private String finishTeaching;
        /**
         * Both privilege counts are strings, so a text comparison ranks "10" below "4"; parse them
         * before comparing.
         */
        private String assignedPrivilege;
        private String usedPrivilege;
        /**
         * Holds text rather than a number, like every other field in this record; unset fields
         * stay null.
         */
        private String halfLearning;
        private String startLearning;
        private String correctPercentage;
        /**
         * Kept as text; a caller summing totals across records must parse each one and decide how
         * to treat null entries.
         */
        private String total;

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getCoverage() {
            return coverage;
        }

        public void setCoverage(String coverage) {
            this.coverage = coverage;
        }

        public String getProduction() {
            return production;
        }

        public void setProduction(String production) {
            this.production = production;
        }

        public String getCatering() {
            return catering;
        }

        public void setCatering(String catering) {
            this.catering = catering;
        }

        public String getCirculation() {
            return circulation;
        }

        public void setCirculation(String circulation) {
            this.circulation = circulation;
        }

        public String getPaidMember() {
            return paidMember;
        }

        public void setPaidMember(String paidMember) {
            this.paidMember = paidMember;
        }

        public String getCertMember() {
            return certMember;
        }

        public void setCertMember(String certMember) {
            this.certMember = certMember;
        }

        public String getFinishTeaching() {
            return finishTeaching;
        }

        public void setFinishTeaching(String finishTeaching) {
            this.finishTeaching = finishTeaching;
        }

        public String getAssignedPrivilege() {
            return assignedPrivilege;
        }

        public void setAssignedPrivilege(String assignedPrivilege) {
            this.assignedPrivilege = assignedPrivilege;
        }

        public String getUsedPrivilege() {
            return usedPrivilege;
        }

        public void setUsedPrivilege(String usedPrivilege) {
            this.usedPrivilege = usedPrivilege;
        }

        public String getHalfLearning() {
            return halfLearning;
        }

        public void setHalfLearning(String halfLearning) {
            this.halfLearning = halfLearning;
        }

        public String getStartLearning() {
            return startLearning;
        }

        public void setStartLearning(String startLearning) {
            this.startLearning = startLearning;
        }

        public String getCorrectPercentage() {
            return correctPercentage;
        }

        public void setCorrectPercentage(String correctPercentage) {
            this.correctPercentage = correctPercentage;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }
}
