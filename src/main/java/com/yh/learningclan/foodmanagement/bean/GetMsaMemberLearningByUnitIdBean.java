/*
 * Carries a result code and a list of per-admin records, with the same shape as
 * GetMsaAdminMemberLearningBean except that its records lack countMember. Data flows one way
 * through accessors: a producer fills the outer holder and its records via setters, and consumers
 * read them back via getters, with nothing computed, validated or defaulted along the way. Every
 * record field is a String, including counts and percentages, and any field never set is null.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Not a subclass of the other learning beans, so it cannot be passed where one of them is expected
 * even though most of its fields match.
 */
public class GetMsaMemberLearningByUnitIdBean {

    private String resultCd;
    /**
     * May be null if never set, so check for null before iterating. The getter returns the same
     * list object that was stored, so edits made through it change this bean's contents.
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
     * Separate from the same-named nested records in sibling beans; imports and qualified names
     * must name GetMsaMemberLearningByUnitIdBean to reach this one.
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
        private String assignedPrivilege;
        private String usedPrivilege;
        /**
         * Text, so a value like "12.5" stays exactly as supplied, including any formatting, until
         * a caller parses it.
         */
        private String percentage;
        /**
         * finishLearning, halfLearning and startLearning are independent strings; nothing here
         * keeps them consistent with total or with each other.
         */
        private String finishLearning;
        private String halfLearning;
        private String startLearning;
        private String correctPercentage;
        /**
         * Last field of the record; adding a field also needs a matching getter and setter pair,
         * because every value is reached only through accessors.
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

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getFinishLearning() {
            return finishLearning;
        }

        public void setFinishLearning(String finishLearning) {
            this.finishLearning = finishLearning;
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
