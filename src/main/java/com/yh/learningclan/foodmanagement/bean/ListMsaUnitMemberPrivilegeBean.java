/*
 * Holds a result code and a list of per-admin rows with eight String fields: identity, assigned
 * and used privilege, coverage and member counts. Its row class has the same simple name as the
 * row classes in the other list beans but is a distinct type, so a row from one bean is not
 * assignable to another even where the field names match.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListMsaUnitMemberPrivilegeBean {

    private String resultCd;
    /**
     * Null until setMsaAdminVo is called. The setter keeps the caller's list reference rather than
     * copying it.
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
        /**
         * assignedPrivilege and usedPrivilege are both text, and nothing checks that used stays
         * within assigned. Parse both before comparing them, because string order puts "10" before
         * "9".
         */
        private String assignedPrivilege;
        private String certMember;
        private String coverage;
        private String paidMember;
        private String startLearning;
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

        public String getCertMember() {
            return certMember;
        }

        public String getCoverage() {
            return coverage;
        }

        public String getPaidMember() {
            return paidMember;
        }

        public String getStartLearning() {
            return startLearning;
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

        public void setCertMember(String certMember) {
            this.certMember = certMember;
        }

        public void setCoverage(String coverage) {
            this.coverage = coverage;
        }

        public void setPaidMember(String paidMember) {
            this.paidMember = paidMember;
        }

        public void setStartLearning(String startLearning) {
            this.startLearning = startLearning;
        }

        public void setUsedPrivilege(String usedPrivilege) {
            this.usedPrivilege = usedPrivilege;
        }
    }
}
