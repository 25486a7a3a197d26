/*
 * Wraps one teaching record: resultCd and resultMsg sit on the outer object, and the nested
 * TeachingVoBean carries the record's own fields. Every value is a String, and the accessors
 * neither check nor convert. A caller that needs a number, such as from learningSeconds, has to
 * parse it.
 */
package com.fenvonia.modulecourse.bean;

public class GetTeachingForLearningBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until setTeachingVo is called, so callers reading through getTeachingVo must allow for
     * null.
     */
    private TeachingVoBean teachingVo;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public TeachingVoBean getTeachingVo() {
        return teachingVo;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTeachingVo(TeachingVoBean teachingVo) {
        this.teachingVo = teachingVo;
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class TeachingVoBean {

        /**
         * The field and its accessors keep the spelling effictiveTime. Renaming any of them
         * changes the property names this class exposes.
         */
        private String effictiveTime;
        private String finishedThisYear;
        /**
         * Held as a String like every other field here; nothing in this class parses it.
         */
        private String learningSeconds;
        private String planName;
        private String teachingId;
        private String teachingRefLearningId;
        private String teachingTxt;
        /**
         * Stored as a String, with no format enforced here.
         */
        private String updateTime;

        public String getEffictiveTime() {
            return effictiveTime;
        }

        public String getFinishedThisYear() {
            return finishedThisYear;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public String getPlanName() {
            return planName;
        }

        public String getTeachingId() {
            return teachingId;
        }

        public String getTeachingRefLearningId() {
            return teachingRefLearningId;
        }

        public String getTeachingTxt() {
            return teachingTxt;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setEffictiveTime(String effictiveTime) {
            this.effictiveTime = effictiveTime;
        }

        public void setFinishedThisYear(String finishedThisYear) {
            this.finishedThisYear = finishedThisYear;
        }

        public void setLearningSeconds(String learningSeconds) {
            this.learningSeconds = learningSeconds;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setTeachingId(String teachingId) {
            this.teachingId = teachingId;
        }

        public void setTeachingRefLearningId(String teachingRefLearningId) {
            this.teachingRefLearningId = teachingRefLearningId;
        }

        public void setTeachingTxt(String teachingTxt) {
            this.teachingTxt = teachingTxt;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
