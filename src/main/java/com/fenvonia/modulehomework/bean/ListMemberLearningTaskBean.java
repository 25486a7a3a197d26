/*
 * Holds one answer: a result code and message, a year mark and a list of task entries, each entry
 * carrying only a mark String.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 人员学习任务（每月一条）
 */
public class ListMemberLearningTaskBean {
    private String resultCd;
    private String resultMsg;
    /**
     * The year mark sits on the whole answer rather than on each entry, so all entries share it.
     */
    private String yearMark;
    /**
     * Null until set; iterate only after a null check.
     */
    private List<MemberLearningTaskVoListBean> memberLearningTaskVoList;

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

    public String getYearMark() {
        return yearMark;
    }

    public void setYearMark(String yearMark) {
        this.yearMark = yearMark;
    }

    public List<MemberLearningTaskVoListBean> getMemberLearningTaskVoList() {
        return memberLearningTaskVoList;
    }

    public void setMemberLearningTaskVoList(List<MemberLearningTaskVoListBean> memberLearningTaskVoList) {
        this.memberLearningTaskVoList = memberLearningTaskVoList;
    }

    public static class MemberLearningTaskVoListBean {
        /**
         * The mark is the only field in each entry and is kept as unparsed text.
         */
        private String mark;

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

    }

}
