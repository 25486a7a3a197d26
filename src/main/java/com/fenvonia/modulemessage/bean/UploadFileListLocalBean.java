/*
 * Holds a result code, a result message and a list of file entries, each pairing a file name with
 * a full path, all as plain strings with no logic.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * 描述       本地图片Bean
 */
public class UploadFileListLocalBean {

    private String resultCd;
    private String resultMsg;
    private List<UploadFileInfoListBean> uploadFileInfoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Returns the stored list reference, which is null until the setter runs.
     */
    public List<UploadFileInfoListBean> getUploadFileInfoList() {
        return uploadFileInfoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setUploadFileInfoList(List<UploadFileInfoListBean> uploadFileInfoList) {
        this.uploadFileInfoList = uploadFileInfoList;
    }

    public static class UploadFileInfoListBean {

        /**
         * fileName and fileFullPath are set separately. Nothing derives the name from the path or
         * checks that the two match.
         */
        private String fileName;
        private String fileFullPath;

        public String getFileName() {
            return fileName;
        }

        public String getFileFullPath() {
            return fileFullPath;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileFullPath(String fileFullPath) {
            this.fileFullPath = fileFullPath;
        }
    }
}
