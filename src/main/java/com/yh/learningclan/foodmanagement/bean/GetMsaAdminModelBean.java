/*
 * Holds a result code and message plus a list of MsaAdminModelBaseListBean entries, each with a
 * title, a creation time and content, all stored as strings.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class GetMsaAdminModelBean {
    /**
     * Null until set, so callers must check before iterating; the getter returns the stored list
     * itself, not a copy.
     */
    private List<MsaAdminModelBaseListBean> msaAdminModelBaseList;
    private String resultCd;
    private String resultMsg;

    public List<MsaAdminModelBaseListBean> getMsaAdminModelBaseList() {
        return msaAdminModelBaseList;
    }

    public void setMsaAdminModelBaseList(List<MsaAdminModelBaseListBean> msaAdminModelBaseList) {
        this.msaAdminModelBaseList = msaAdminModelBaseList;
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

    public static class MsaAdminModelBaseListBean {
        private String title;
        /**
         * createTime is raw text that is not parsed, so ordering entries by it as strings works
         * only if every value shares one fixed format.
         */
        private String createTime;
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
