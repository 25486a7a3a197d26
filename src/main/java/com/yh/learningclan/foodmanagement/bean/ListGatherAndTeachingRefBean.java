/*
 * Carries a result code and a two-level tree: a list of groups, each with an id, a name and its
 * own list of item records. A reader walks the outer list, then each group's teachingVoList, where
 * every item has a teachingRefId, classNo, planName and countLearning held as text. Either list is
 * null if never set, and both are stored and returned as the same references a caller passed in.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

public class ListGatherAndTeachingRefBean {

    private String resultCd;
    private List<TeachingGatherVoListBean> teachingGatherVoList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<TeachingGatherVoListBean> getTeachingGatherVoList() {
        return teachingGatherVoList;
    }

    public void setTeachingGatherVoList(List<TeachingGatherVoListBean> teachingGatherVoList) {
        this.teachingGatherVoList = teachingGatherVoList;
    }

    public static class TeachingGatherVoListBean {

        private String teachingGatherName;
        /**
         * Nested list of item records for this group; it may be null or empty, so loops over it
         * need a guard.
         */
        private List<TeachingVoListBean> teachingVoList;
        private String teachingGatherId;

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public List<TeachingVoListBean> getTeachingVoList() {
            return teachingVoList;
        }

        public void setTeachingVoList(List<TeachingVoListBean> teachingVoList) {
            this.teachingVoList = teachingVoList;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        /**
         * Nested inside TeachingGatherVoListBean, which is itself nested in this bean, so outside
         * code names it as
         * ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean.
         */
        public static class TeachingVoListBean {

            private String teachingRefId;
            private String classNo;
            private String planName;
            /**
             * A count kept as a String; parse it before summing across items, and skip null
             * entries or give them a default.
             */
            private String countLearning;

            public String getTeachingRefId() {
                return teachingRefId;
            }

            public void setTeachingRefId(String teachingRefId) {
                this.teachingRefId = teachingRefId;
            }

            public String getClassNo() {
                return classNo;
            }

            public void setClassNo(String classNo) {
                this.classNo = classNo;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public String getCountLearning() {
                return countLearning;
            }

            public void setCountLearning(String countLearning) {
                this.countLearning = countLearning;
            }
        }
    }
}
