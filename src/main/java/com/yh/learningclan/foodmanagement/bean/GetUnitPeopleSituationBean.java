/*
 * Carries a result code and one summary record of member and privilege counts. Unlike the other
 * beans in this package, the counts are boxed Integers, so they are null when unset, and unboxing
 * a null into an int throws NullPointerException.
 */
package com.yh.learningclan.foodmanagement.bean;

public class GetUnitPeopleSituationBean {

    private String resultCd;
    private PeopleSituationVoDTO peopleSituationVo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public PeopleSituationVoDTO getPeopleSituationVo() {
        return peopleSituationVo;
    }

    public void setPeopleSituationVo(PeopleSituationVoDTO peopleSituationVo) {
        this.peopleSituationVo = peopleSituationVo;
    }

    public static class PeopleSituationVoDTO {

        /**
         * Boxed, not int: reading it into a primitive when it was never set fails at runtime, so
         * check for null or supply a default.
         */
        private Integer paidMember;
        private Integer noPrivilegeMember;
        private Integer certMember;
        /**
         * assignedPrivilege and usedPrivilege are independent; nothing here ensures that used does
         * not exceed assigned.
         */
        private Integer assignedPrivilege;
        private Integer usedPrivilege;

        public Integer getPaidMember() {
            return paidMember;
        }

        public void setPaidMember(Integer paidMember) {
            this.paidMember = paidMember;
        }

        public Integer getNoPrivilegeMember() {
            return noPrivilegeMember;
        }

        public void setNoPrivilegeMember(Integer noPrivilegeMember) {
            this.noPrivilegeMember = noPrivilegeMember;
        }

        public Integer getCertMember() {
            return certMember;
        }

        public void setCertMember(Integer certMember) {
            this.certMember = certMember;
        }

        public Integer getAssignedPrivilege() {
            return assignedPrivilege;
        }

        public void setAssignedPrivilege(Integer assignedPrivilege) {
            this.assignedPrivilege = assignedPrivilege;
        }

        public Integer getUsedPrivilege() {
            return usedPrivilege;
        }

        public void setUsedPrivilege(Integer usedPrivilege) {
            this.usedPrivilege = usedPrivilege;
        }
    }
}
