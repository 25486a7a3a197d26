/*
 * Holds a result code and message plus a list of MsaAdminReportBaseListBean entries, each with a
 * file name, a creation time and a url, all as strings.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class GetMsaAdminReportBean {
    /**
     * The list starts null and is handed back by reference, so a null check is needed before use.
     */
    private List<MsaAdminReportBaseListBean> msaAdminReportBaseList;
    private String resultCd;
    private String resultMsg;

    public List<MsaAdminReportBaseListBean> getMsaAdminReportBaseList() {
        return msaAdminReportBaseList;
    }

    public void setMsaAdminReportBaseList(List<MsaAdminReportBaseListBean> msaAdminReportBaseList) {
        this.msaAdminReportBaseList = msaAdminReportBaseList;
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

    public static class MsaAdminReportBaseListBean {
        /**
         * fileName is stored separately from url and is not derived from it.
         */
        private String fileName;
        private String createTime;
        /**
         * url is kept as plain text, and nothing here checks that it is well formed or absolute.
         */
        private String url;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
