/*
 * Wraps a result code and message around a list of report entries, each with an id, title and
 * creation time as strings.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

public class GetMsaAdminReportBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set and possibly empty, so callers need both checks before reading entries.
     */
    private List<MsaAdminReportBaseListBean> msaAdminReportBaseList;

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

    public List<MsaAdminReportBaseListBean> getMsaAdminReportBaseList() {
        return msaAdminReportBaseList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so edits to it are seen through the getter.
     */
    public void setMsaAdminReportBaseList(List<MsaAdminReportBaseListBean> msaAdminReportBaseList) {
        this.msaAdminReportBaseList = msaAdminReportBaseList;
    }

    public static class MsaAdminReportBaseListBean {
        private String reportId;
        private String title;
        /**
         * Stored as text with no format enforced, so sorting by it is lexical unless parsed first.
         */
        private String createTime;

        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
