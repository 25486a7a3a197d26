/*
 * Carries a result code and one per-admin record rather than a list, so a reader gets at most one
 * record. The record has the widest field set among the similar beans here, adding learningSeconds
 * to the identity, member, privilege and learning-progress fields. Values enter only through
 * setters and leave through getters; nothing is calculated, and every field of the record is a
 * String that reads as null until set.
 */
package com.yh.learningclan.foodmanagement.bean;

/**
 * Unlike the list-based learning beans, callers read getMsaAdminVo directly instead of iterating,
 * and must handle a null record.
 */
public class GetMsaUnitMemberPrivilegeBean {

    private String resultCd;
    /**
     * Single record reference, stored as given; calling the setter again replaces the previous
     * record rather than adding to it.
     */
    private MsaAdminVoBean msaAdminVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public MsaAdminVoBean getMsaAdminVo() {
        return msaAdminVo;
    }

    public void setMsaAdminVo(MsaAdminVoBean msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    /**
     * Same simple name as the records in the list-based beans, but a distinct class with an extra
     * field, so values must be copied field by field between them.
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
         * countMember appears here and in the records of GetMsaAdminMemberLearningBean, but not in
         * the records of the other two list-based beans.
         */
        private String countMember;
        /**
         * The only record type among these beans with this field; like the others it is text, so a
         * caller must parse it before any arithmetic.
         */
        private String learningSeconds;
        private String assignedPrivilege;
        private String usedPrivilege;
        /**
         * percentage and correctPercentage are separate strings; nothing ties either one to total
         * or to the other counts.
         */
        private String percentage;
        private String finishLearning;
        private String halfLearning;
        private String startLearning;
        private String correctPercentage;
        /**
         * As with every field here, a total that was never set reads as null, so a caller that
         * formats or parses it must check for null first.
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

        public String getCountMember() {
            return countMember;
        }

        public void setCountMember(String countMember) {
            this.countMember = countMember;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public void setLearningSeconds(String learningSeconds) {
            this.learningSeconds = learningSeconds;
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
