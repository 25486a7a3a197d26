/*
 * Holds a reply listing task entries, each with a serial number, a status and a finished value,
 * plus a result code and message; each field of the entry type and both result fields are Strings
 * held as set.
 */
package com.yh.learningclan.rankinglist.bean;

import java.util.List;

public class ListMsaMemberTaskBean {
    /**
     * Null until setTaskVoList runs, so callers reading the list must allow for null as well as an
     * empty list.
     */
    private List<TaskVoListBean> taskVoList;
    private String resultCd;
    private String resultMsg;

    public List<TaskVoListBean> getTaskVoList() {
        return taskVoList;
    }

    public void setTaskVoList(List<TaskVoListBean> taskVoList) {
        this.taskVoList = taskVoList;
    }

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

    public static class TaskVoListBean {
        private String serialNo;
        private String status;
        /**
         * A String rather than a boolean, so its value is whatever text was set; nothing here maps
         * it to true or false.
         */
        private String finished;

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFinished() {
            return finished;
        }

        public void setFinished(String finished) {
            this.finished = finished;
        }
    }
}
