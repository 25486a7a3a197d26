/*
 * Holds one answer: a result code and message plus a list of exam entries. Each entry has an id,
 * name, status, start, end and finish times, a duration and a top value, all Strings that stay
 * null until set.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 人员考培项目
 */
public class ListExamV2Bean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set, not an empty list; check it before iterating.
     */
    private List<ExamVoListBean> examVoList;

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

    public List<ExamVoListBean> getExamVoList() {
        return examVoList;
    }

    public void setExamVoList(List<ExamVoListBean> examVoList) {
        this.examVoList = examVoList;
    }

    public static class ExamVoListBean {
        /**
         * This entry carries an id, while GetExamV2Bean's exam record has no id field, so a caller
         * holding only that record cannot recover the id from it.
         */
        private String id;
        private String name;
        /**
         * Status, the three times and the duration are raw text; no value set or format is
         * enforced.
         */
        private String status;
        private String startTime;
        private String endTime;
        private String finishTime;
        private String duration;
        /**
         * Top is text as well, so compare it with equals; == on two equal Strings built separately
         * can be false.
         */
        private String top;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

    }

}
