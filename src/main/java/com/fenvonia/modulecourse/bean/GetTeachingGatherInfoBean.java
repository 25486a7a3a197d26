/*
 * Holds a result code and message, a GatherDataBean with the collection's names, description,
 * subject and image ids, and a list of lesson entries whose type comes from ListTeachingRefBean.
 * GatherDataBean owns its own list of LabelVoListBean entries. Setters keep the given references,
 * so any list read back is the same object that was set.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/** Answer of getTeachingGatherInfo: one course collection and its lessons. */
public class GetTeachingGatherInfoBean {

    private String resultCd;
    private String resultMsg;
    /**
     * This field is null until it is set, so callers that read its fields must check it first.
     */
    private GatherDataBean gatherData;
    /**
     * This list shares its element type with GetTeachingGatherForPlatformBean, so one list of such
     * entries can be placed in either bean.
     */
    private List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList;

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

    public GatherDataBean getGatherData() {
        return gatherData;
    }

    public void setGatherData(GatherDataBean gatherData) {
        this.gatherData = gatherData;
    }

    public List<ListTeachingRefBean.TeachingRefLearningBoListBean> getTeachingRefLearningBoList() {
        return teachingRefLearningBoList;
    }

    public void setTeachingRefLearningBoList(List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList) {
        this.teachingRefLearningBoList = teachingRefLearningBoList;
    }

    public static class GatherDataBean {

        private String bookName;
        private String gatherDesc;
        /**
         * rectangle2ImageId and teachingGatherImgId are two distinct image ids. They are stored
         * independently, so one may be set while the other stays null.
         */
        private String rectangle2ImageId;
        private String subjectName;
        private String teachingGatherImgId;
        private String teachingGatherName;
        private List<LabelVoListBean> labelVoList;

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getGatherDesc() {
            return gatherDesc;
        }

        public void setGatherDesc(String gatherDesc) {
            this.gatherDesc = gatherDesc;
        }

        public String getRectangle2ImageId() {
            return rectangle2ImageId;
        }

        public void setRectangle2ImageId(String rectangle2ImageId) {
            this.rectangle2ImageId = rectangle2ImageId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public void setTeachingGatherImgId(String teachingGatherImgId) {
            this.teachingGatherImgId = teachingGatherImgId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public List<LabelVoListBean> getLabelVoList() {
            return labelVoList;
        }

        public void setLabelVoList(List<LabelVoListBean> labelVoList) {
            this.labelVoList = labelVoList;
        }

        /**
         * Only labelName is held here, and an empty or null name is stored unchanged.
         */
        public static class LabelVoListBean {

            private String labelName;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

        }

    }

}
