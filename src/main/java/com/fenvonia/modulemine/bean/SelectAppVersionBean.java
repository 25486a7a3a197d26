/*
 * Wraps a result code and message around a list of app version rows, each giving an app type,
 * version code, version name and url as strings.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

public class SelectAppVersionBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set and possibly empty; nothing here limits it to one row per app type.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String appType;
        /**
         * A string, so comparing versions numerically needs parsing: as text "10" is less than
         * "9".
         */
        private String versionCode;
        private String versionName;
        /**
         * Kept as given, with no check that it is a well-formed address.
         */
        private String url;

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
