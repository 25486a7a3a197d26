/*
 * Plain mutable holder that pairs a result code and message with a list of ClassVoListBean
 * entries, each an id and name held as Strings. Every field starts null and changes only through
 * its setter, and the getters return the stored reference rather than a copy, so a caller that
 * edits the returned list also edits this object's list.
 */
package com.fenvonia.modulemain.bean;

import java.util.List;

public class ListGatherRefClassBean {

    private List<ClassVoListBean> classVoList;
    private String resultCd;
    private String resultMsg;

    public List<ClassVoListBean> getClassVoList() {
        return classVoList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setClassVoList(List<ClassVoListBean> classVoList) {
        this.classVoList = classVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * One id and name pair, with no checks on either value; both stay null until set.
     */
    public static class ClassVoListBean {

        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
