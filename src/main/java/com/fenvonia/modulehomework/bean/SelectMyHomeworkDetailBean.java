/*
 * Holds one completed homework answer record: a result code and message at the top, and a nested
 * detail object with subject, teacher, send time, finish time, text content and two lists of
 * attachment entries. Every type here is a plain getter and setter holder with no logic or
 * validation. Each field, including the detail object and both lists, stays null until something
 * sets it, so code reading a detail must cope with a missing object or list.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 完成的作业答卷记录
 */
public class SelectMyHomeworkDetailBean {
    private String resultCd;
    private String resultMsg;
    /**
     * A single detail object, not a list; it is null until set, so check it before calling its
     * getters.
     */
    private HomeworkDetaildataBean homeworkDetaildata;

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

    public HomeworkDetaildataBean getHomeworkDetaildata() {
        return homeworkDetaildata;
    }

    public void setHomeworkDetaildata(HomeworkDetaildataBean homeworkDetaildata) {
        this.homeworkDetaildata = homeworkDetaildata;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class HomeworkDetaildataBean {
        private String subjectName;
        private String teacherName;
        private String sendTime;
        private String finishTime;
        private String homeworkContent;
        /**
         * Each entry wraps one imageId string; the list itself may be null as well as empty.
         */
        private List<ImageListBean> imageList;
        private List<FileIdListBean> fileIdList;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getHomeworkContent() {
            return homeworkContent;
        }

        public void setHomeworkContent(String homeworkContent) {
            this.homeworkContent = homeworkContent;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public List<FileIdListBean> getFileIdList() {
            return fileIdList;
        }

        public void setFileIdList(List<FileIdListBean> fileIdList) {
            this.fileIdList = fileIdList;
        }

        public static class ImageListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

        }

        /**
         * Has the same single field, imageId, as ImageListBean, so entries of fileIdList are also
         * read through getImageId.
         */
        public static class FileIdListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

        }

    }

}
