package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Response holder pairing a result code with a list of per-admin rows. Nothing here is computed or
 * checked, and every field stays null until its setter is called.
 */
public class ListMsaAdminMemberPrivilegeBean {

    /**
     * Held as a raw String. This class attaches no meaning to any particular code.
     */
    private String resultCd;
    private List<MsaAdminVoBean> msaAdminVo;

    public List<MsaAdminVoBean> getMsaAdminVo() {
        return msaAdminVo;
    }

    public String getResultCd() {
        return resultCd;
    }

    /**
     * Keeps the caller's list reference, not a copy. Later changes to that list, or to the one
     * returned by getMsaAdminVo, show up in this bean. A null or empty list is stored as is.
     */
    public void setMsaAdminVo(List<MsaAdminVoBean> msaAdminVo) {
        this.msaAdminVo = msaAdminVo;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Static nested, so rows can be built without an outer instance. It is a separate type from
     * the MsaAdminVoBean in the other List*Bean classes, even with identical fields, so rows must
     * be copied field by field to move between them.
     */
    public static class MsaAdminVoBean {

        private String adminId;
        private String adminName;
        /**
         * Every count and ratio below is a String and is never parsed here. A value such as "12"
         * or "45.5" comes back exactly as set, and null or non-numeric text passes through.
         * Callers doing arithmetic must convert and handle both cases.
         */
        private String total;
        private String countMember;
        private String assignedPrivilege;
        private String usedPrivilege;
        private String paidMember;
        private String coverage;
        private String production;
        private String percentage;
        private String correctPercentage;
        private String certMember;
        private String circulation;
        private String catering;
        private String startLearning;
        private String finishLearning;
        private String halfLearning;
        private String finishTeaching;

        public String getAdminId() {
            return adminId;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getTotal() {
            return total;
        }

        public String getCountMember() {
            return countMember;
        }

        public String getAssignedPrivilege() {
            return assignedPrivilege;
        }

        public String getUsedPrivilege() {
            return usedPrivilege;
        }

        public String getPaidMember() {
            return paidMember;
        }

        public String getCoverage() {
            return coverage;
        }

        public String getProduction() {
            return production;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getCorrectPercentage() {
            return correctPercentage;
        }

        public String getCertMember() {
            return certMember;
        }

        public String getCirculation() {
            return circulation;
        }

        public String getCatering() {
            return catering;
        }

        public String getStartLearning() {
            return startLearning;
        }

        public String getFinishLearning() {
            return finishLearning;
        }

        public String getHalfLearning() {
            return halfLearning;
        }

        public String getFinishTeaching() {
            return finishTeaching;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setCountMember(String countMember) {
            this.countMember = countMember;
        }

        public void setAssignedPrivilege(String assignedPrivilege) {
            this.assignedPrivilege = assignedPrivilege;
        }

        public void setUsedPrivilege(String usedPrivilege) {
            this.usedPrivilege = usedPrivilege;
        }

        public void setPaidMember(String paidMember) {
            this.paidMember = paidMember;
        }

        public void setCoverage(String coverage) {
            this.coverage = coverage;
        }

        public void setProduction(String production) {
            this.production = production;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setCorrectPercentage(String correctPercentage) {
            this.correctPercentage = correctPercentage;
        }

        public void setCertMember(String certMember) {
            this.certMember = certMember;
        }

        public void setCirculation(String circulation) {
            this.circulation = circulation;
        }

        public void setCatering(String catering) {
            this.catering = catering;
        }

        public void setStartLearning(String startLearning) {
            this.startLearning = startLearning;
        }

        public void setFinishLearning(String finishLearning) {
            this.finishLearning = finishLearning;
        }

        public void setHalfLearning(String halfLearning) {
            this.halfLearning = halfLearning;
        }

        public void setFinishTeaching(String finishTeaching) {
            this.finishTeaching = finishTeaching;
        }
    }
}
