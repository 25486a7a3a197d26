/*
 * Holds a result code and message with one nested DataBean of three strings: memberRole,
 * isClassCommittee and isAdministrator. All accessors are plain, and data stays null until set, so
 * callers check it before reading the flags.
 */
package com.fenvonia.moduleclass.bean;

public class SelectAuthorityEntity {
    private String resultCd;
    private String resultMsg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created on its own without an outer instance.
     */
    public static class DataBean {
        private String memberRole;
        /**
         * Both flags are strings, not booleans; nothing here defines which text means true, so
         * callers must compare against the exact values they expect.
         */
        private String isClassCommittee;
        private String isAdministrator;

        public String getMemberRole() {
            return memberRole;
        }

        public void setMemberRole(String memberRole) {
            this.memberRole = memberRole;
        }

        public String getIsClassCommittee() {
            return isClassCommittee;
        }

        public void setIsClassCommittee(String isClassCommittee) {
            this.isClassCommittee = isClassCommittee;
        }

        public String getIsAdministrator() {
            return isAdministrator;
        }

        public void setIsAdministrator(String isAdministrator) {
            this.isAdministrator = isAdministrator;
        }
    }
}
