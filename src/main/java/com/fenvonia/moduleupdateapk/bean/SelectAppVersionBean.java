/*
 * Holds a selectAppVersion answer: a result code and message and a list of DataBean entries. Each
 * entry carries a versionCode, versionName, mustUpdateFlg, updateUrl and updateDesc, all as
 * strings.
 */
package com.fenvonia.moduleupdateapk.bean;

import java.util.List;

/** Answer of selectAppVersion: data[0] is the newest version of the app type. */
public class SelectAppVersionBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Reading data[0] needs a non-null, non-empty list, since get(0) on an empty list throws
     * IndexOutOfBoundsException.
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
        /**
         * versionCode is text, so it must be parsed before it is compared with an installed
         * version: as strings "10" sorts before "9", while as integers 10 is greater.
         */
        private String versionCode;
        private String versionName;
        /**
         * mustUpdateFlg is a string, and which of its values mean what is not set out here.
         */
        private String mustUpdateFlg;
        private String updateUrl;
        private String updateDesc;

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

        public String getMustUpdateFlg() {
            return mustUpdateFlg;
        }

        public void setMustUpdateFlg(String mustUpdateFlg) {
            this.mustUpdateFlg = mustUpdateFlg;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public void setUpdateDesc(String updateDesc) {
            this.updateDesc = updateDesc;
        }
    }
}
