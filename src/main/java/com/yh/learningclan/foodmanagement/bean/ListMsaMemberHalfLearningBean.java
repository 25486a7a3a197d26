/*
 * Holds a result code plus a list of per-admin rows, each row a flat set of String-valued
 * statistics. Nothing is computed here: every getter returns exactly what the matching setter last
 * stored, or null if it was never set. Callers read resultCd and the msaAdminVo list, then walk
 * the rows. Any number in a row, such as a count or a percentage, arrives as text and has to be
 * parsed by whoever uses it.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaMemberHalfLearningBean {

    /**
     * Kept as a String, so comparing it with an expected code needs equals rather than ==. It is
     * null until setResultCd is called.
     */
    private String resultCd;
    /**
     * Null until set, not an empty list, so code that iterates it should check for null first.
     */
    private List<MsaAdminVoBean> msaAdminVo;

    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getMsaAdminVo.
     */
    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Static nested, so rows can be created without an enclosing ListMsaMemberHalfLearningBean
     * instance. ListMsaMemberStartLearningBean reuses this same row type through inheritance.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        private String assignedPrivilege;
        private String catering;
        private String certMember;
        private String circulation;
        /**
         * correctPercentage and percentage are separate fields, and nothing here ties them
         * together. Both are text, so a value like "12.5" must be parsed before any arithmetic or
         * numeric comparison.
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
         * total is not derived from catering, circulation, production or any other counter; it
         * holds only what setTotal stored.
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
