/*
 * Holds one answer: a result code and message plus a list of recommended entries. Each entry has a
 * teaching ref id, a plan name, a type, a serial number, a class number, a gather name and a
 * gather image id, all as Strings that stay null until set.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 系统推荐参考资料
 */
public class ListRecommendTeachingRefBean {
    private String resultCd;
    private String resultMsg;
    /**
     * The same list reference is stored and returned; null means it was never set, which differs
     * from an empty list.
     */
    private List<RecommendTeachingRefVofListBean> recommendTeachingRefVofList;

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

    public List<RecommendTeachingRefVofListBean> getRecommendTeachingRefVofList() {
        return recommendTeachingRefVofList;
    }

    public void setRecommendTeachingRefVofList(List<RecommendTeachingRefVofListBean> recommendTeachingRefVofList) {
        this.recommendTeachingRefVofList = recommendTeachingRefVofList;
    }

    public static class RecommendTeachingRefVofListBean {
        private String teachingRefId;
        private String planName;
        /**
         * Type is raw text; nothing here limits it to a fixed set.
         */
        private String type;
        /**
         * The serial number is text, so as strings "10" sorts before "9"; parse it before ordering
         * by number.
         */
        private String serialNo;
        private String classNo;
        /**
         * Each entry keeps its own gather name and image id, so entries from one gather repeat
         * them instead of pointing to a shared record.
         */
        private String teachingGatherName;
        private String teachingGatherImgId;

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public void setTeachingRefId(String teachingRefId) {
            this.teachingRefId = teachingRefId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public void setTeachingGatherImgId(String teachingGatherImgId) {
            this.teachingGatherImgId = teachingGatherImgId;
        }

    }

}
