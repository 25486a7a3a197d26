/*
 * Holds one answer: a result code and message plus a list of classes, each with an id, a number
 * and an image id, all as Strings.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 用于学习的班级
 */
public class ListClassForLearningBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set, which differs from an empty list; callers iterating it should handle both.
     */
    private List<ClassVoListBean> classVoList;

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

    public List<ClassVoListBean> getClassVoList() {
        return classVoList;
    }

    public void setClassVoList(List<ClassVoListBean> classVoList) {
        this.classVoList = classVoList;
    }

    public static class ClassVoListBean {
        private String classId;
        /**
         * The class number is text, so a numeric parse would drop leading zeros ("007" becomes 7)
         * or reject letters.
         */
        private String classNo;
        private String imageId;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

    }

}
