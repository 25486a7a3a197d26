/*
 * Models a result with a result code and a list of teaching gathers, each holding class and
 * subject strings plus its own list of teaching entries. The three levels are the outer bean,
 * TeachingGatherVoListBean and TeachingVoListBean, linked only through list fields that are stored
 * and returned by reference. Every value starts null and is a String stored as given, with no
 * parsing or validation.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

public class ListUnfinishedGatherAndTeachingRefBean {

    private String resultCd;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<TeachingGatherVoListBean> teachingGatherVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<TeachingGatherVoListBean> getTeachingGatherVoList() {
        return teachingGatherVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setTeachingGatherVoList(List<TeachingGatherVoListBean> teachingGatherVoList) {
        this.teachingGatherVoList = teachingGatherVoList;
    }

    /**
     * Shares its simple name with the gather type in
     * ListUnfinishedGatherAndTeachingRefByClassIdBean, but the two are separate classes and not
     * assignable to each other. This one also carries classId and classNo.
     */
    public static class TeachingGatherVoListBean {

        private String classId;
        private String classNo;
        private String subjectName;
        private String teachingGatherId;
        private String teachingGatherImgId;
        private String teachingGatherName;
        /**
         * Null until set, and each gather's entry list is independent, so one gather may have
         * entries while another's list is null.
         */
        private List<TeachingVoListBean> teachingVoList;

        public String getClassId() {
            return classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        /**
         * Returns the same list object that was set, so edits through it change this gather.
         */
        public List<TeachingVoListBean> getTeachingVoList() {
            return teachingVoList;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public void setTeachingGatherImgId(String teachingGatherImgId) {
            this.teachingGatherImgId = teachingGatherImgId;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public void setTeachingVoList(List<TeachingVoListBean> teachingVoList) {
            this.teachingVoList = teachingVoList;
        }

        /**
         * Entries hold strings only, so countLearning and serialNo need parsing before numeric use
         * or numeric ordering.
         */
        public static class TeachingVoListBean {

            /**
             * The entry has its own classNo, separate from the gather-level classNo, and nothing
             * here keeps the two equal.
             */
            private String classNo;
            private String countLearning;
            private String planName;
            private String serialNo;
            private String teachingRefId;

            public String getClassNo() {
                return classNo;
            }

            public String getCountLearning() {
                return countLearning;
            }

            public String getPlanName() {
                return planName;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public String getTeachingRefId() {
                return teachingRefId;
            }

            public void setClassNo(String classNo) {
                this.classNo = classNo;
            }

            public void setCountLearning(String countLearning) {
                this.countLearning = countLearning;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public void setTeachingRefId(String teachingRefId) {
                this.teachingRefId = teachingRefId;
            }
        }
    }
}
