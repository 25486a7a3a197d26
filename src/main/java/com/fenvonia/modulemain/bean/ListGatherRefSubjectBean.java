/*
 * Plain mutable holder that pairs a result code and message with a list of SubjectVoListBean
 * entries, each a subject id and name held as Strings. Fields start null and change only through
 * their setters, and the getters return the stored references rather than copies, so changes made
 * to the returned list show up here too.
 */
package com.fenvonia.modulemain.bean;

import java.util.List;

public class ListGatherRefSubjectBean {

    private String resultCd;
    private String resultMsg;
    private List<SubjectVoListBean> subjectVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<SubjectVoListBean> getSubjectVoList() {
        return subjectVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setSubjectVoList(List<SubjectVoListBean> subjectVoList) {
        this.subjectVoList = subjectVoList;
    }

    /**
     * One subject id and name pair; nothing here checks that either is present or unique.
     */
    public static class SubjectVoListBean {

        private String subjectId;
        private String subjectName;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
