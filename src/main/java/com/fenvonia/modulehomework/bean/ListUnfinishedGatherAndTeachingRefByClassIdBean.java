/*
 * Models a result code plus a list of teaching gathers, each with subject and name strings and a
 * list of teaching entries, in the same three-level nesting as
 * ListUnfinishedGatherAndTeachingRefBean. Its gather type has no classId or classNo fields, so
 * class numbers appear only on the inner entries. All values are Strings stored and returned as
 * given, and lists are held by reference, so everything is null until set.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

public class ListUnfinishedGatherAndTeachingRefByClassIdBean {

    private String resultCd;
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
     * A different class from the same-named gather type in ListUnfinishedGatherAndTeachingRefBean.
     * Objects of one cannot be passed where the other is expected, and copying between them needs
     * field-by-field setter calls.
     */
    public static class TeachingGatherVoListBean {

        private String subjectName;
        private String teachingGatherId;
        private String teachingGatherImgId;
        private String teachingGatherName;
        /**
         * Null until setTeachingVoList is called, so check it before iterating.
         */
        private List<TeachingVoListBean> teachingVoList;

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
         * Returns the stored list reference, so changes through it alter this gather.
         */
        public List<TeachingVoListBean> getTeachingVoList() {
            return teachingVoList;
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
         * Has the same five string fields as the other result's entry type but is a distinct
         * class. The only class number available at this level of the result is this classNo.
         */
        public static class TeachingVoListBean {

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
